/*
 * Calls finish() on the YeweihuiHuiyijiluDetailActivity passed to its constructor each time the
 * attached view is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class HuiyijiluDetailBackListener implements View.OnClickListener {
    final YeweihuiHuiyijiluDetailActivity activity;

    HuiyijiluDetailBackListener(YeweihuiHuiyijiluDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
