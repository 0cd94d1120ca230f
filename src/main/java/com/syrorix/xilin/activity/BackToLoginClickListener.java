/*
 * Click handler for the password-reset screen that opens the login screen and then finishes the
 * reset activity, so that it leaves the back stack.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class BackToLoginClickListener implements View.OnClickListener {
    final ResetPasswordActivity activity;

    BackToLoginClickListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, NewLoginActivity.class);
        activity.startActivity(intent);
        this.activity.finish();
    }
}
