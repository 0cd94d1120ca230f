/*
 * Empties the phone number and password inputs of the registration screen when the bound view is
 * clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class RegistClearListener implements View.OnClickListener {
    final RegistActivity activity;

    RegistClearListener(RegistActivity registActivity) {
        this.activity = registActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.phoneNumber.setText("");
        this.activity.password.setText("");
    }
}
