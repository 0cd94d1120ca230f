/*
 * Closes the held CallThePoliceDetailActivity with finish() whenever the view this listener is
 * attached to is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class CallPoliceBackListener implements View.OnClickListener {
    CallThePoliceDetailActivity activity;
    CallPoliceBackListener(CallThePoliceDetailActivity a) {
        activity = a;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
