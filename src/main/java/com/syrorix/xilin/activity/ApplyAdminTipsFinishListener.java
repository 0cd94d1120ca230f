/*
 * Closes the admin-application tips screen with finish() on every click, without setting a result.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ApplyAdminTipsFinishListener implements View.OnClickListener {
    final ApplyAdminTipsActivity activity;

    ApplyAdminTipsFinishListener(ApplyAdminTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
