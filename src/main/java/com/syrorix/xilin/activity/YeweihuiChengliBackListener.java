/*
 * Back-button handler that closes the committee setup-process screen by finishing its activity.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class YeweihuiChengliBackListener implements View.OnClickListener {
    final YeweihuiChengliLiuchengActivity activity;

    YeweihuiChengliBackListener(YeweihuiChengliLiuchengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
