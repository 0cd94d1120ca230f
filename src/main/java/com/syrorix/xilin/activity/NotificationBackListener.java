/*
 * Click listener that finishes the YeweihuiNotificationListActivity given at construction, closing
 * that screen whenever the bound view is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class NotificationBackListener implements View.OnClickListener {
    final YeweihuiNotificationListActivity activity;
    NotificationBackListener(YeweihuiNotificationListActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
