/*
 * Butter Knife binding for ModifyRemarksActivity that fills its title and tipsInput fields from
 * the given root view and clears them again in unbind; no click listeners are attached here.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class ModifyRemarksActivity_ViewBinding implements Unbinder {
    private ModifyRemarksActivity target;

    public ModifyRemarksActivity_ViewBinding(ModifyRemarksActivity modifyRemarksActivity, View view) {
        this.target = modifyRemarksActivity;
        target = modifyRemarksActivity;
        modifyRemarksActivity.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", CustTitle.class);
        modifyRemarksActivity.tipsInput = Utils.findRequiredViewAsType(view, R.id.tips_input, "field 'tipsInput'", EditText.class);
    }

    @Override
    public void unbind() {
        ModifyRemarksActivity target = this.target;
        // A second unbind throws here instead of silently clearing fields that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.tipsInput = null;
    }
}
