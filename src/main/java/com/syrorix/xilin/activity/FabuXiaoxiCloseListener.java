/*
 * Click listener that closes FabuXiaoxiActivity with finish(), ignoring which view was tapped.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class FabuXiaoxiCloseListener implements View.OnClickListener {
    final FabuXiaoxiActivity activity;

    FabuXiaoxiCloseListener(FabuXiaoxiActivity fabuxiaoxiactivity) {
        this.activity = fabuxiaoxiactivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
