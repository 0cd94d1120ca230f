/*
 * Closes the YeweihuiRuzhuActivity screen when its view is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class YeweihuiRuzhuBackListener implements View.OnClickListener {
    final YeweihuiRuzhuActivity activity;

    YeweihuiRuzhuBackListener(YeweihuiRuzhuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
