/*
 * Toggles RegistActivity's password field between masked and plain text. closeEye's selected state
 * records which mode is showing: selected means the text is visible.
 */
package com.syrorix.xilin.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

class PasswordToggleListener implements View.OnClickListener {
    final RegistActivity activity;

    PasswordToggleListener(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.closeEye.isSelected()) {
            activity.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Puts the cursor back at the end of the text after the transformation method changes.
            activity.password.setSelection(activity.password.getText().toString().length());
            activity.closeEye.setSelected(false);
        } else {
            activity.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            activity.password.setSelection(activity.password.getText().toString().length());
            activity.closeEye.setSelected(true);
        }
    }
}
