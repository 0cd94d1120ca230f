/*
 * Looks up each view field of DynamicQRcodeActivity by id in the given root view and casts it to
 * the declared type; unbind sets them all back to null. The constructor must run before the
 * activity touches any of these fields. findRequiredViewAsType fails with the quoted field name in
 * its message if a view is missing or has another type.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.NewTitleCustTitle;

public class DynamicQRcodeActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which is how a second unbind is detected.
     */
    private DynamicQRcodeActivity target;

    public DynamicQRcodeActivity_ViewBinding(DynamicQRcodeActivity target, View source) {
        this.target = target;

        // title uses an id from the butterknife R class, and contentContainer one from the easeui
        // R class; the other views use the app's own R ids.
        target.title = butterknife.internal.Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", NewTitleCustTitle.class);
        target.registFace = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.registFace, "field 'registFace'", TextView.class);
        target.registCar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.registCar, "field 'registCar'", TextView.class);
        target.qrcodeContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.qrcodeContainer, "field 'qrcodeContainer'", LinearLayout.class);
        target.dynamicQrcodeImg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.dynamic_qrcode_img, "field 'dynamicQrcodeImg'", ImageView.class);
        target.activateQrcodeTips = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.activate_qrcode_tips, "field 'activateQrcodeTips'", TextView.class);
        // contentContainer is the container that refreshQrcode and onCreate make visible.
        target.contentContainer = butterknife.internal.Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.content_container, "field 'contentContainer'", LinearLayout.class);
        target.registFaceTipsDes = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.registFaceTipsDes, "field 'registFaceTipsDes'", TextView.class);
        target.registCarTipsDes = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.registCarTipsDes, "field 'registCarTipsDes'", TextView.class);
        target.qrcodeTipsDetail = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.qrcode_tips_detail, "field 'qrcodeTipsDetail'", TextView.class);
        // stateContainer is bound here alongside stateImg, which onCreate changes to the expired
        // icon when owner state is 4.
        target.stateContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.state_container, "field 'stateContainer'", LinearLayout.class);
        target.stateImg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.state_img, "field 'stateImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        DynamicQRcodeActivity target = this.target;
        // target is cleared before the fields are nulled, so a repeated unbind throws immediately
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so the activity must not use these
        // views after unbind.
        target.title = null;
        target.registFace = null;
        target.registCar = null;
        target.qrcodeContainer = null;
        target.dynamicQrcodeImg = null;
        target.activateQrcodeTips = null;
        target.contentContainer = null;
        target.registFaceTipsDes = null;
        target.registCarTipsDes = null;
        target.qrcodeTipsDetail = null;
        target.stateContainer = null;
        target.stateImg = null;
    }
}
