/*
 * Click listener that closes the held ValidateBankCardPhoneActivity by calling finish on it, so a
 * tap on its view leaves that screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class BankCardPhoneBackListener implements View.OnClickListener {
    final ValidateBankCardPhoneActivity activity;

    BankCardPhoneBackListener(ValidateBankCardPhoneActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
