package com.syrorix.xilin.activity;

import android.view.View;

class InviteRepeatToggleListener implements View.OnClickListener {
    final InviteVisitorsActivity activity;

    InviteRepeatToggleListener(InviteVisitorsActivity owner){
        activity = owner;
    }

    @Override
    public void onClick(View v) {
        // The button is set to the new value before pending flips, so button state and flag stay
        // equal.
        activity.repeatBtn.setSelected(!activity.pending);
        activity.pending = !activity.pending;
    }
}
