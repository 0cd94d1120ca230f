/*
 * Click listener that closes ApplyAdminSuccessActivity when the view it is attached to is tapped.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ApplyAdminSuccessClickListener implements View.OnClickListener {
    final ApplyAdminSuccessActivity activity;

    ApplyAdminSuccessClickListener(ApplyAdminSuccessActivity applyAdminSuccessActivity) {
        this.activity = applyAdminSuccessActivity;
    }

    @Override
    public void onClick(View view) {
        // finish() ends the activity, so the user returns to the screen beneath it.
        this.activity.finish();
    }
}
