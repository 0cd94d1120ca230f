/*
 * Starts verification code submission on each click; the work itself happens in submitVerifyCode.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class PhoneNumCheckListener implements View.OnClickListener {
    final NewPhoneNumCheckActivity activity;

    PhoneNumCheckListener(NewPhoneNumCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitVerifyCode();
    }
}
