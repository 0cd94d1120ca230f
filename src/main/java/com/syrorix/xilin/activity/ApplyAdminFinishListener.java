/*
 * Click listener that closes the ApplyAdminActivity given to its constructor and keeps no other
 * state.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ApplyAdminFinishListener implements View.OnClickListener {
    final ApplyAdminActivity activity;

    ApplyAdminFinishListener(ApplyAdminActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
