/*
 * Finds the fifteen views of RegistedInformationPreviewActivity in a root view and assigns them to
 * that activity's fields: the title, face image, text fields, vehicle container, both buttons, the
 * unregistered marker and the outer container. unbind sets every one of those fields back to null.
 * Each lookup is required, so the layout must provide every id or binding fails.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.NewTitleCustTitle;

public class RegistedInformationPreviewActivity_ViewBinding implements Unbinder {
    private RegistedInformationPreviewActivity target;

    public RegistedInformationPreviewActivity_ViewBinding(RegistedInformationPreviewActivity target, View source) {
        this.target = target;

        // The title is looked up as NewTitleCustTitle, matching the field type in the activity.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", NewTitleCustTitle.class);
        target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", ImageView.class);
        // The name view is found with an id from the com.hyphenate.easeui R class rather than the
        // app's own R, so the layout must use that id for the name text.
        target.name = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.name, "field 'name'", TextView.class);
        target.idNum = Utils.findRequiredViewAsType(source, R.id.id_num, "field 'idNum'", TextView.class);
        target.identity = Utils.findRequiredViewAsType(source, R.id.identity, "field 'identity'", TextView.class);
        target.houseNo = Utils.findRequiredViewAsType(source, R.id.house_no, "field 'houseNo'", TextView.class);
        target.registTime = Utils.findRequiredViewAsType(source, R.id.regist_time, "field 'registTime'", TextView.class);
        target.effectTime = Utils.findRequiredViewAsType(source, R.id.effect_time, "field 'effectTime'", TextView.class);
        // carContainer is the parent into which showDetail inflates one row per vehicle.
        target.carContainer = Utils.findRequiredViewAsType(source, R.id.car_container, "field 'carContainer'", LinearLayout.class);
        target.unregist = Utils.findRequiredViewAsType(source, R.id.unregist, "field 'unregist'", TextView.class);
        target.reRegist = Utils.findRequiredViewAsType(source, R.id.re_regist, "field 'reRegist'", TextView.class);
        target.unregistedPic = Utils.findRequiredViewAsType(source, R.id.unregisted_pic, "field 'unregistedPic'", ImageView.class);
        target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", TextView.class);
        target.telephoneNum = Utils.findRequiredViewAsType(source, R.id.telephone_num, "field 'telephoneNum'", TextView.class);
        // outerContainer is made visible by showDetail only when there is information to show.
        target.outerContainer = Utils.findRequiredViewAsType(source, R.id.outer_container, "field 'outerContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        RegistedInformationPreviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of nulling fields of a
        // released activity.
        this.target = null;

        target.title = null;
        target.userHeader = null;
        target.name = null;
        target.idNum = null;
        target.identity = null;
        target.houseNo = null;
        target.registTime = null;
        target.effectTime = null;
        target.carContainer = null;
        target.unregist = null;
        target.reRegist = null;
        target.unregistedPic = null;
        target.phoneNum = null;
        target.telephoneNum = null;
        target.outerContainer = null;
    }
}
