/*
 * Broadcast receiver that calls refreshProfileView on its MyPersonalActivity for every broadcast
 * it receives, without checking the intent's action or extras.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PersonalRefreshReceiver extends BroadcastReceiver {
    final MyPersonalActivity activity;

    PersonalRefreshReceiver(MyPersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.refreshProfileView();
    }
}
