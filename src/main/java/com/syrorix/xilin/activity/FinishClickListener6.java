package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Click listener that only closes the apply-admin activity.
 */
class FinishClickListener6 implements View.OnClickListener {

    final ApplyAdminActivity activity;

    FinishClickListener6(ApplyAdminActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
