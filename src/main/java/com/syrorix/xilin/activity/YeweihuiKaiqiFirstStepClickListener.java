/*
 * Closes the first-step screen on tap without setting a result, returning to whatever screen lies
 * below it.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class YeweihuiKaiqiFirstStepClickListener implements View.OnClickListener {
    final YeweihuiKaiqiFirstStepActivity activity;

    YeweihuiKaiqiFirstStepClickListener(YeweihuiKaiqiFirstStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
