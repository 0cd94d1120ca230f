/*
 * Restarts the pull-to-refresh of MyPoliceQuestionListActivity when a
 * PUBLISHED_POLICE_AND_PEOPLE_INTERACTION broadcast arrives; other actions are ignored.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PoliceQuestionRefreshReceiver extends BroadcastReceiver {
    final MyPoliceQuestionListActivity activity;
    PoliceQuestionRefreshReceiver(MyPoliceQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The constant is on the left, so a null action simply fails the check.
        if ("android.intent.action.PUBLISHED_POLICE_AND_PEOPLE_INTERACTION".equals(intent.getAction())) {
            activity.refreshLayout.startRefresh();
        }
    }
}
