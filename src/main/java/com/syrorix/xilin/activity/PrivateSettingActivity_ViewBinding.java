/*
 * ButterKnife-style binder for the private settings screen. The constructor looks up each view in
 * the source by id, casts it, stores it in the activity's fields and attaches a separate click
 * listener to each of the three row containers. unbind reverses this. It clears the activity
 * fields and detaches those listeners, and it can run only once per binder.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class PrivateSettingActivity_ViewBinding implements Unbinder {
    private PrivateSettingActivity target;
    /**
     * The container views are kept here as well as in the activity, because unbind nulls the
     * activity fields first and still needs these references to remove the click listeners.
     */
    private View realNameConfirmContainerView;
    private View registFaceContainerView;
    private View registCarsContainerView;

    public PrivateSettingActivity_ViewBinding(final PrivateSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an error that names the quoted field when the id is
        // missing from the layout or the view has the wrong type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.realNameConfirmNow = Utils.findRequiredViewAsType(source, R.id.real_name_confirm_now, "field 'realNameConfirmNow'", TextView.class);
        // The container is found first as a plain View so that the same reference can both be cast
        // into the field and receive the click listener.
        view = Utils.findRequiredView(source, R.id.real_name_confirm_container, "field 'realNameConfirmContainer' and method 'onViewClicked'");
        target.realNameConfirmContainer = Utils.castView(view, R.id.real_name_confirm_container, "field 'realNameConfirmContainer'", LinearLayout.class);
        realNameConfirmContainerView = view;
        view.setOnClickListener(new PrivateSettingClickAction(this, target));
        target.registFaceNow = Utils.findRequiredViewAsType(source, R.id.regist_face_now, "field 'registFaceNow'", TextView.class);
        view = Utils.findRequiredView(source, R.id.regist_face_container, "field 'registFaceContainer' and method 'onViewClicked'");
        target.registFaceContainer = Utils.castView(view, R.id.regist_face_container, "field 'registFaceContainer'", LinearLayout.class);
        registFaceContainerView = view;
        view.setOnClickListener(new PrivateSettingClickListener(this, target));
        target.registCarsNow = Utils.findRequiredViewAsType(source, R.id.regist_cars_now, "field 'registCarsNow'", TextView.class);
        view = Utils.findRequiredView(source, R.id.regist_cars_container, "field 'registCarsContainer' and method 'onViewClicked'");
        target.registCarsContainer = Utils.castView(view, R.id.regist_cars_container, "field 'registCarsContainer'", LinearLayout.class);
        registCarsContainerView = view;
        view.setOnClickListener(new PrivateSettingRegistCarsClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivateSettingActivity target = this.target;
        // A second call throws, because target was already set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the binder never keeps the activity alive
        // after unbinding.
        this.target = null;

        target.title = null;
        target.realNameConfirmNow = null;
        target.realNameConfirmContainer = null;
        target.registFaceNow = null;
        target.registFaceContainer = null;
        target.registCarsNow = null;
        target.registCarsContainer = null;

        realNameConfirmContainerView.setOnClickListener(null);
        realNameConfirmContainerView = null;
        registFaceContainerView.setOnClickListener(null);
        registFaceContainerView = null;
        registCarsContainerView.setOnClickListener(null);
        registCarsContainerView = null;
    }
}
