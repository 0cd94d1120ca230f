package com.syrorix.xilin.activity;

import android.view.View;

class InviteRepeatToggleListener implements View.OnClickListener {
    final InviteVisitorsActivity activity;

    InviteRepeatToggleListener(InviteVisitorsActivity owner){
        activity = owner;
    }

    @Override
    public void onClick(View v) {
        // The button flips its own state and pending follows it, so button state and flag stay
        // equal.
        activity.repeatBtn.setSelected(!activity.repeatBtn.isSelected());
        activity.pending = activity.repeatBtn.isSelected();
    }
}
