/*
 * Selects zfbSelectIcon, clears wxSelectIcon and yhkSelectIcon, and sets activity.payType to 2 so
 * the icon state and payType agree.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class PaySelectClickListener implements View.OnClickListener {
    final PayActivity activity;

    PaySelectClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.wxSelectIcon.setSelected(false);
        activity.zfbSelectIcon.setSelected(true);
        activity.yhkSelectIcon.setSelected(false);
        activity.payType = 2;
    }
}
