/*
 * Binds VisitorsInformationEditActivity's fields to views in the given source view and wires two
 * of them to the activity's onViewClicked. The constructor looks up each view by id and casts it
 * to the field's type. It keeps the two clickable views so unbind can detach their listeners.
 * unbind clears every bound field and those listeners, and may run only once.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class VisitorsInformationEditActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; it is the guard that rejects a second unbind.
     */
    private VisitorsInformationEditActivity target;

    /**
     * Held only so unbind can remove its click listener.
     */
    private View headerImgView;

    private View headerContainerView;

    public VisitorsInformationEditActivity_ViewBinding(final VisitorsInformationEditActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field when the id is missing
        // from source or the view has the wrong type.
        target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.commit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
        target.userName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
        target.phoneNum = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", EditText.class);
        target.carNum = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.car_num, "field 'carNum'", EditText.class);
        // The view is looked up once, then cast, stored and given a listener, because it serves as
        // both a field and a click target.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.header_img, "field 'headerImg' and method 'onViewClicked'");
        target.headerImg = butterknife.internal.Utils.castView(view, R.id.header_img, "field 'headerImg'", ImageView.class);
        headerImgView = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.header_container, "field 'headerContainer' and method 'onViewClicked'");
        target.headerContainer = butterknife.internal.Utils.castView(view, R.id.header_container, "field 'headerContainer'", FrameLayout.class);
        headerContainerView = view;
        // The header container forwards to the same onViewClicked, so that method must tell the
        // two views apart by the view it receives.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.nameTips = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.name_tips, "field 'nameTips'", TextView.class);
        target.contactorsSelect = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.contactors_select, "field 'contactorsSelect'", ImageView.class);
    }

    @Override
    public void unbind() {
        VisitorsInformationEditActivity target = this.target;
        // Calling unbind a second time throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so even a partly finished unbind counts as done.
        this.target = null;

        target.title = null;
        target.commit = null;
        target.userName = null;
        target.phoneNum = null;
        target.carNum = null;
        target.headerImg = null;
        target.headerContainer = null;
        target.nameTips = null;
        target.contactorsSelect = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // hold a reference back to the activity.
        headerImgView.setOnClickListener(null);
        headerImgView = null;
        headerContainerView.setOnClickListener(null);
        headerContainerView = null;
    }
}
