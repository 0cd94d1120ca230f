/*
 * Marks the yhkSelectIcon payment option as chosen, clears the other two icons and sets the
 * activity's payType to 3.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class PayTypeClickListener implements View.OnClickListener{
    final PayActivity activity;

    PayTypeClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.wxSelectIcon.setSelected(false);
        activity.yhkSelectIcon.setSelected(true);
        activity.zfbSelectIcon.setSelected(false);
        activity.payType = 3;
    }
}
