/*
 * Butter Knife binding for ModifyPasswordActivity. The constructor looks up each required view in
 * the given root, assigns it to the activity's fields and wires the view bound to onClick through
 * ModifyPasswordClickListener. unbind reverses all of this and may be called only once per
 * binding.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
    private ModifyPasswordActivity target;
    private View clickView;

    public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity modifyPasswordActivity, View view) {
        this.target = modifyPasswordActivity;
        target = modifyPasswordActivity;
        modifyPasswordActivity.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", CustTitle.class);
        modifyPasswordActivity.account = Utils.findRequiredViewAsType(view, R.id.account, "field 'account'", TextView.class);
        modifyPasswordActivity.oldPassword = Utils.findRequiredViewAsType(view, R.id.old_password, "field 'oldPassword'", EditText.class);
        modifyPasswordActivity.newPassword = Utils.findRequiredViewAsType(view, R.id.new_password, "field 'newPassword'", EditText.class);
        modifyPasswordActivity.repeatNewPassword = Utils.findRequiredViewAsType(view, R.id.repeat_new_password, "field 'repeatNewPassword'", EditText.class);
        // The root parameter is reused to hold the clicked view, which is kept in clickView so
        // that unbind can detach its listener later.
        view = Utils.findRequiredView(view, 2131296647, "method 'onClick'");
        clickView = view;
        view.setOnClickListener(new ModifyPasswordClickListener(this, modifyPasswordActivity));
    }

    @Override
    public void unbind() {
        ModifyPasswordActivity target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.account = null;
        target.oldPassword = null;
        target.newPassword = null;
        target.repeatNewPassword = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
