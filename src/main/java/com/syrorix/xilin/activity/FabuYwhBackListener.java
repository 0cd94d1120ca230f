/*
 * Click listener that closes the FabuYwhNotificationActivity it was built with; the activity is
 * held only to call finish().
 */
package com.syrorix.xilin.activity;

import android.view.View;

class FabuYwhBackListener implements View.OnClickListener {
    final FabuYwhNotificationActivity activity;

    FabuYwhBackListener(FabuYwhNotificationActivity fabuYwhNotificationActivity) {
        this.activity = fabuYwhNotificationActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
