/*
 * Click handler that empties both the phone number and password fields of NewRegistActivity
 * together and touches nothing else.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class NewRegistClearListener implements View.OnClickListener {
    final NewRegistActivity activity;

    NewRegistClearListener(NewRegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.phoneNumber.setText("");
        activity.password.setText("");
    }
}
