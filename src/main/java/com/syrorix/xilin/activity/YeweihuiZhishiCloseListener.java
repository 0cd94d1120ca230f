/*
 * Closes the YeweihuiZhishiListActivity it was built with, by calling finish() on it for any
 * click.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class YeweihuiZhishiCloseListener implements View.OnClickListener {
    final YeweihuiZhishiListActivity activity;

    YeweihuiZhishiCloseListener(YeweihuiZhishiListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
