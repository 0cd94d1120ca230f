/*
 * Binds the verification screen's title bar, text views, type container and ID input into
 * NewConfirmActivity, and unbind nulls each one. The constructor does not attach listeners; the
 * activity sets those in onCreate. A second unbind throws because target has already been cleared.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.NewTitleCustTitle;

public class NewConfirmActivity_ViewBinding implements Unbinder {
    private NewConfirmActivity target;

    public NewConfirmActivity_ViewBinding(NewConfirmActivity target, View source) {
        this.target = target;

        // Each lookup fails if its id is missing from the layout or the view is not of the
        // declared type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", NewTitleCustTitle.class);
        target.nextStep = Utils.findRequiredViewAsType(source, R.id.next_step, "field 'nextStep'", TextView.class);
        target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
        target.whyConfirm = Utils.findRequiredViewAsType(source, R.id.why_confirm, "field 'whyConfirm'", TextView.class);
        target.identityType = Utils.findRequiredViewAsType(source, R.id.identity_type, "field 'identityType'", TextView.class);
        target.iidentityTypeContainer = Utils.findRequiredViewAsType(source, R.id.iidentity_type_container, "field 'iidentityTypeContainer'",
                LinearLayout.class);
        target.idNum = Utils.findRequiredViewAsType(source, R.id.id_num, "field 'idNum'", EditText.class);
        target.communityName = Utils.findRequiredViewAsType(source, R.id.community_name, "field 'communityName'", TextView.class);
    }

    @Override
    public void unbind() {
        NewConfirmActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.nextStep = null;
        target.tips = null;
        target.whyConfirm = null;
        target.identityType = null;
        target.iidentityTypeContainer = null;
        target.idNum = null;
        target.communityName = null;
    }
}
