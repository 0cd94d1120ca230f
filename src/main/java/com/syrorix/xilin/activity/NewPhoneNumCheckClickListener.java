/*
 * Calls NewPhoneNumCheckActivity.sendVerifyCode when the bound view is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class NewPhoneNumCheckClickListener implements View.OnClickListener{
    final NewPhoneNumCheckActivity activity;

    NewPhoneNumCheckClickListener(NewPhoneNumCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sendVerifyCode();
    }
}
