/*
 * Closes the held YeweihuiKaiqiConfirmActivity with finish() whenever the view this listener is
 * attached to is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class YeweihuiKaiqiBackListener implements View.OnClickListener {
    YeweihuiKaiqiConfirmActivity activity;

    YeweihuiKaiqiBackListener(YeweihuiKaiqiConfirmActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
