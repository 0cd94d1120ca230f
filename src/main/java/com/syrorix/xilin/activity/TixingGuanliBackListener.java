/*
 * Calls finish() on the YeweihuiTixingGuanliyuanActivity passed to its constructor each time the
 * attached view is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class TixingGuanliBackListener implements View.OnClickListener {
    final YeweihuiTixingGuanliyuanActivity activity;

    TixingGuanliBackListener(YeweihuiTixingGuanliyuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
