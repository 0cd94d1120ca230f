/*
 * Closes the YeweihuiTousujianyiDetailActivity it was built with, by calling finish() on it for
 * any click.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class YeweihuiTousujianyiCloseListener implements View.OnClickListener {
    final YeweihuiTousujianyiDetailActivity activity;

    YeweihuiTousujianyiCloseListener(YeweihuiTousujianyiDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
