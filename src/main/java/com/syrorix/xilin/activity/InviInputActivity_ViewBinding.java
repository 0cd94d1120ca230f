/*
 * Connects the invitation-code screen's layout to its activity. The constructor fills title and
 * inviCode and routes clicks on the submit view to the activity's onClick. unbind reverses this,
 * nulling the fields and detaching the listener.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class InviInputActivity_ViewBinding implements Unbinder {
    private InviInputActivity target;

    /**
     * Kept only so unbind can remove the click listener from the same view it was set on.
     */
    private View submitView;

    public InviInputActivity_ViewBinding(final InviInputActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.inviCode = Utils.findRequiredViewAsType(source, R.id.inviCode, "field 'inviCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
        submitView = view;
        // The debouncing listener filters out rapid repeat taps before forwarding the click. This
        // keeps a fast double tap from sending the code twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InviInputActivity target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.inviCode = null;

        // The listener is detached before the reference is dropped. Otherwise the view would keep
        // a path back to the activity through the anonymous listener.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
