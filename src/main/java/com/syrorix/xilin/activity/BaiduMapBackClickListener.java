/*
 * Click handler for the map screen's back control that closes the activity by calling finish() on
 * it and does nothing else.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class BaiduMapBackClickListener implements View.OnClickListener {
    final BaiduMapViewActivity activity;

    BaiduMapBackClickListener(BaiduMapViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
