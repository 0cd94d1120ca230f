/*
 * Back button of the verify detail screen. Finishing the activity returns to the previous screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class YeweihuiKaiqiVerifyBackListener implements View.OnClickListener {
    final YeweihuiKaiqiVerifyDetailActivity activity;

    YeweihuiKaiqiVerifyBackListener(YeweihuiKaiqiVerifyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
