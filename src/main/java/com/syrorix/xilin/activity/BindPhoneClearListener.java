/*
 * Clears both the phone number and password fields of BindPhoneActivity whenever the view it is
 * attached to is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class BindPhoneClearListener implements View.OnClickListener {

    final BindPhoneActivity activity;
    BindPhoneClearListener(BindPhoneActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {

        activity.phoneNumber.setText("");
        activity.password.setText("");

    }
}
