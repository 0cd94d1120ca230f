/*
 * Binds ApplyAdminTipsActivity's views by id and routes the apply button's clicks through
 * ApplyAdminTipsClickListener. unbind() nulls the fields and removes that listener, so the button
 * stops calling into the released activity.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class ApplyAdminTipsActivity_ViewBinding implements Unbinder {
    private ApplyAdminTipsActivity target;

    /**
     * Kept apart from target.applyNow so unbind() can still detach the click listener after the
     * activity's fields are cleared.
     */
    private View applyNowView;

    public ApplyAdminTipsActivity_ViewBinding(final ApplyAdminTipsActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
        target.tipsPic = Utils.findRequiredViewAsType(source, R.id.tips_pic, "field 'tipsPic'", ImageView.class);
        // Found as a plain View first, so one reference serves both the click listener and the
        // typed TextView cast below.
        applyNowView = Utils.findRequiredView(source, R.id.apply_now, "field 'applyNow' and method 'onViewClicked'");
        target.applyNow = Utils.castView(applyNowView, R.id.apply_now, "field 'applyNow'", TextView.class);
        applyNowView.setOnClickListener(new ApplyAdminTipsClickListener(this, target));
    }

    @Override
    public void unbind() {
        ApplyAdminTipsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tips = null;
        target.tipsPic = null;
        target.applyNow = null;

        applyNowView.setOnClickListener(null);
        applyNowView = null;
    }
}
