/*
 * Binds FabuXiaoxiActivity's view fields from the inflated layout and routes checkImg4 clicks to
 * its onClick; unbind clears those fields and the listener again.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;

public class FabuXiaoxiActivity_ViewBinding implements Unbinder
{
    private FabuXiaoxiActivity target;
    /**
     * Kept so that unbind can detach the click listener after the activity's own field is cleared.
     */
    private View checkImg4View;

    public FabuXiaoxiActivity_ViewBinding(final FabuXiaoxiActivity target, View source)
    {
        this.target = target;

        View view;
        // A view that is missing or of the wrong type throws, and the description string names the
        // field in the error; the title's id comes from butterknife's R.
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", CustTitle.class);
        target.imgGrid = Utils.findRequiredViewAsType(source, R.id.imgGrid, "field 'imgGrid'", NFNineGridEditView.class);
        view = Utils.findRequiredView(source, R.id.checkImg4, "field 'checkImg4' and method 'onClick'");
        target.checkImg4 = Utils.castView(view, R.id.checkImg4, "field 'checkImg4'", TextView.class);
        checkImg4View = view;
        // The debouncing listener merges rapid repeat taps into one call, so a double tap does not
        // toggle the highlight twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        target.messageContent = Utils.findRequiredViewAsType(source, R.id.messageContent, "field 'messageContent'", EditText.class);
        target.selectedPicCount = Utils.findRequiredViewAsType(source, R.id.selectedPicCount, "field 'selectedPicCount'", TextView.class);
    }

    @Override
    public void unbind()
    {
        FabuXiaoxiActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.imgGrid = null;
        target.checkImg4 = null;
        target.messageContent = null;
        target.selectedPicCount = null;

        checkImg4View.setOnClickListener(null);
        checkImg4View = null;
    }
}
