/*
 * Click listener that finishes InviteVisitorsActivity, so any click on its view closes that
 * screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class InviteVisitorsBackListener implements View.OnClickListener{
    final InviteVisitorsActivity activity;

    InviteVisitorsBackListener(InviteVisitorsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
