/*
 * Click listener that closes the YeweihuiTixingTipsActivity it was built with by calling finish(),
 * whichever view was clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class YeweihuiTixingTipsClickListener implements View.OnClickListener {
    final YeweihuiTixingTipsActivity activity;

    YeweihuiTixingTipsClickListener(YeweihuiTixingTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View p) {
        activity.finish();
    }
}
