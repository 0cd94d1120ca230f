/*
 * Click listener that closes the YeweihuiNotFoundActivity it was built with by calling finish(),
 * whichever view was clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class YeweihuiNotFoundClickListener implements View.OnClickListener {
    final YeweihuiNotFoundActivity activity;

    YeweihuiNotFoundClickListener(YeweihuiNotFoundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View p) {
        activity.finish();
    }
}
