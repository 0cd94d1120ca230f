/*
 * Cancel handler of the apply-admin screen. A click finishes ApplyAdminActivity and nothing is
 * sent.
 */
package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Click listener that only closes the apply-admin activity.
 */
class ApplyAdminCancelClickListener implements View.OnClickListener {

    final ApplyAdminActivity activity;

    ApplyAdminCancelClickListener(ApplyAdminActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
