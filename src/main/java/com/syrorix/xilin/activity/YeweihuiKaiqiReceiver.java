/*
 * On a broadcast with the YEWEIHUI_KAIQI action, refreshes the activity's detail content. Any
 * other action delivered to this receiver is ignored.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class YeweihuiKaiqiReceiver extends BroadcastReceiver {
    final YeweihuiXinxiActivity activity;

    YeweihuiKaiqiReceiver(YeweihuiXinxiActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.intent.action.YEWEIHUI_KAIQI".equals(intent.getAction())) {
            activity.detailContent.refresh();
        }
    }
}
