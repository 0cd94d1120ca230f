/*
 * Empties the phone number field of the ValidateBankCardPhoneActivity it holds on each click; no
 * other field of the screen is changed.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class BankCardPhoneClearListener implements View.OnClickListener {
    final ValidateBankCardPhoneActivity activity;

    BankCardPhoneClearListener(ValidateBankCardPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.phoneNumber.setText("");
    }
}
