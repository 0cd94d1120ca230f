/*
 * Marks wxSelectIcon as the only selected pay option, clearing zfbSelectIcon and yhkSelectIcon,
 * and records payType 1 on PayActivity to match that choice.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class PayMethodSelectListener implements View.OnClickListener {
    final PayActivity activity;

    PayMethodSelectListener(PayActivity payActivity) {
        this.activity = payActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.wxSelectIcon.setSelected(true);
        this.activity.zfbSelectIcon.setSelected(false);
        this.activity.yhkSelectIcon.setSelected(false);
        this.activity.payType = 1;
    }
}
