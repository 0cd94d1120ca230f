/*
 * Toggles whether the reset-password field shows its text, using the eye icon's selected state as
 * the flag: selected means visible.
 */
package com.syrorix.xilin.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

class TogglePasswordVisibilityListener implements View.OnClickListener {
    final ResetPasswordActivity activity;

    TogglePasswordVisibilityListener(ResetPasswordActivity  activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View paramView)
    {
        // If the eye is selected the password is currently shown, so it is masked and the flag
        // cleared; otherwise it is revealed and the flag set.
        if (TogglePasswordVisibilityListener.this.activity.closeEye.isSelected())
        {
            TogglePasswordVisibilityListener.this.activity.newPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Changing the transformation method can move the cursor, so the cursor is put back at
            // the end of the text.
            TogglePasswordVisibilityListener.this.activity.newPassword.setSelection(activity.newPassword.getText().toString().length());
            TogglePasswordVisibilityListener.this.activity.closeEye.setSelected(false);
            return;
        }
        TogglePasswordVisibilityListener.this.activity.newPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        TogglePasswordVisibilityListener.this.activity.newPassword.setSelection(activity.newPassword.getText().toString().length());
        TogglePasswordVisibilityListener.this.activity.closeEye.setSelected(true);
    }
}
