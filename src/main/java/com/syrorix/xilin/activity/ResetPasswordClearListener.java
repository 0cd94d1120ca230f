/*
 * Clears both the phone number and the new password fields on the reset password screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ResetPasswordClearListener implements View.OnClickListener {
    final ResetPasswordActivity activity;

    ResetPasswordClearListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.phoneNumber.setText("");
        activity.newPassword.setText("");
    }
}
