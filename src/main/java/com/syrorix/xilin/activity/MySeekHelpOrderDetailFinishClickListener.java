/*
 * Click listener that holds one MySeekHelpOrderDetailActivity and calls its finish() on every
 * click. It sends no request and keeps no state of its own.
 */
package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Closes the order detail screen without setting a result.
 */
class MySeekHelpOrderDetailFinishClickListener implements View.OnClickListener {
    final MySeekHelpOrderDetailActivity activity;

    MySeekHelpOrderDetailFinishClickListener(MySeekHelpOrderDetailActivity owner){
        activity = owner;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
