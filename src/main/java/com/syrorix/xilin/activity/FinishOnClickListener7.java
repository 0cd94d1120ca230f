package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Closes the order detail screen without setting a result.
 */
class FinishOnClickListener7 implements View.OnClickListener {
    final MySeekHelpOrderDetailActivity activity;

    FinishOnClickListener7(MySeekHelpOrderDetailActivity owner){
        activity = owner;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
