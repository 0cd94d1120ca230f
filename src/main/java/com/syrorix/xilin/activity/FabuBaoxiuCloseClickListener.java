/*
 * Click listener that closes FabuWuyeBaoxiuActivity by calling finish() on it.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class FabuBaoxiuCloseClickListener implements View.OnClickListener {
    final FabuWuyeBaoxiuActivity activity;

    FabuBaoxiuCloseClickListener(FabuWuyeBaoxiuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
