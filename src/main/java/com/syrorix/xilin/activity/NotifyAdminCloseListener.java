/*
 * Finishes the YeweihuiNotifyAdministratorActivity it was built with on any click, without setting
 * a result first.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class NotifyAdminCloseListener implements View.OnClickListener {
    final YeweihuiNotifyAdministratorActivity activity;

    NotifyAdminCloseListener(YeweihuiNotifyAdministratorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();

    }
}
