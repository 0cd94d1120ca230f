/*
 * Refreshes the complaint detail content whenever a broadcast arrives; the intent and its action
 * are not checked, so which broadcasts trigger a refresh depends on how the receiver is
 * registered.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class YeweihuiDetailRefreshReceiver extends BroadcastReceiver {
    final YeweihuiTousujianyiDetailNewActivity activity;

    YeweihuiDetailRefreshReceiver(YeweihuiTousujianyiDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.detailContent.refresh();
    }
}
