/*
 * Click listener that finishes InvitateActivity, so a tap closes the screen and returns to the one
 * below it.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class InvitateCloseListener implements View.OnClickListener {
    final InvitateActivity activity;

    InvitateCloseListener(InvitateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
