/*
 * Opens one of three committee screens, chosen from the activity's committeeState: a not-found
 * screen when it is null, an information screen for state 1 and a preparation-steps screen for
 * state 2.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class CommitteeEntryClickListener implements View.OnClickListener {
    final YeWeiHuiActivity activity;

    CommitteeEntryClickListener(YeWeiHuiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.committeeState == null) {
            Intent intent = new Intent(activity, YeweihuiNotFoundActivity.class);
            activity.startActivity(intent);
        } else if (activity.committeeState.getState() == 1) {
            Intent intent = new Intent(activity, YeweihuiInfomationActivity.class);
            activity.startActivity(intent);
        } else if (activity.committeeState.getState() == 2) {
            Intent intent = new Intent(activity, YeweihuiChoubeiStepActivity.class);
            activity.startActivity(intent);
        }
    }
}
