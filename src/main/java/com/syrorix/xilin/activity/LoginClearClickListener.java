package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Click listener that empties both the user id and the password fields of LoginActivity when
 * tapped.
 */
class LoginClearClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginClearClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.userid.setText("");
        this.activity.password.setText("");
    }
}
