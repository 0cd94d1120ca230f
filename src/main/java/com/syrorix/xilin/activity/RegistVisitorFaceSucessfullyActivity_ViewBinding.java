/*
 * Finds the title bar, the two action texts and the face image of
 * RegistVisitorFaceSucessfullyActivity in a root view and assigns them to that activity's fields.
 * unbind sets all four fields to null and releases the target.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class RegistVisitorFaceSucessfullyActivity_ViewBinding implements Unbinder {
    private RegistVisitorFaceSucessfullyActivity target;

    public RegistVisitorFaceSucessfullyActivity_ViewBinding(RegistVisitorFaceSucessfullyActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.registCarNow = Utils.findRequiredViewAsType(source, R.id.regist_car_now, "field 'registCarNow'", TextView.class);
        target.noThanks = Utils.findRequiredViewAsType(source, R.id.no_thanks, "field 'noThanks'", TextView.class);
        // Every lookup is required, so the layout must contain all four ids.
        target.registedFace = Utils.findRequiredViewAsType(source, R.id.registed_face, "field 'registedFace'", ImageView.class);
    }

    @Override
    public void unbind() {
        RegistVisitorFaceSucessfullyActivity target = this.target;
        // After the first unbind the stored target is null, so any later call throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.registCarNow = null;
        target.noThanks = null;
        target.registedFace = null;
    }
}
