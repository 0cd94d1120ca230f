/*
 * Click listener that closes the YeweihuiTousujianyiDetailNewActivity given to its constructor and
 * keeps no other state.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ComplaintDetailFinishListener implements View.OnClickListener {
    final YeweihuiTousujianyiDetailNewActivity activity;

    ComplaintDetailFinishListener(YeweihuiTousujianyiDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
