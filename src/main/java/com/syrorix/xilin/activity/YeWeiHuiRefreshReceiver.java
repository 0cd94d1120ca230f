/*
 * On each broadcast it receives, empties YeWeiHuiActivity's messages, resets currentId to 0 and
 * calls refresh on yeweihuiMessageList; the intent's contents are ignored.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class YeWeiHuiRefreshReceiver extends BroadcastReceiver {
    final YeWeiHuiActivity activity;

    YeWeiHuiRefreshReceiver(YeWeiHuiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.messages.clear();
        activity.currentId = 0;
        activity.yeweihuiMessageList.refresh();
    }
}
