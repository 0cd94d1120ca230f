/*
 * Closes YeweihuiNotificationDetailActivity by calling finish() when the attached view is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class YeweihuiNotificationCloseListener implements View.OnClickListener {
    final YeweihuiNotificationDetailActivity activity;

    YeweihuiNotificationCloseListener(YeweihuiNotificationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
