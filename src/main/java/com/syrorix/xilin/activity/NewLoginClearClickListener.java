package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Click listener that empties both the user id and the password fields of NewLoginActivity when
 * tapped.
 */
class NewLoginClearClickListener implements View.OnClickListener {
    final NewLoginActivity activity;

    NewLoginClearClickListener(NewLoginActivity newLoginActivity) {
        this.activity = newLoginActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.userid.setText("");
        this.activity.password.setText("");
    }
}
