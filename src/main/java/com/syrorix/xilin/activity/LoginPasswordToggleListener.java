/*
 * Toggles the login password field between masked and plain text when the eye icon is clicked; the
 * icon's selected state is the only record of which mode is showing.
 */
package com.syrorix.xilin.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

class LoginPasswordToggleListener implements View.OnClickListener {

    LoginPasswordToggleListener(LoginActivity activity) {
        this.activity = activity;
    }

    private final LoginActivity activity;

    @Override
    public void onClick(View view) {
        // Selected means plain text is showing, so this click masks it again.
        if (activity.closeEye.isSelected()) {
            //切换为密文显示
            activity.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Puts the cursor back at the end of the text after the display mode changes.
            activity.password.setSelection(activity.password.getText().toString().length());
            activity.closeEye.setSelected(false);
        } else {
            //切换为明文显示
            activity.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            activity.password.setSelection(activity.password.getText().toString().length());
            activity.closeEye.setSelected(true);
        }
    }
}
