/*
 * Reloads the detail content of YeweihuiTousujianyiDetailActivity whenever a broadcast it is
 * registered for arrives; the intent's action and extras are ignored.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DetailRefreshReceiver extends BroadcastReceiver
{
    final YeweihuiTousujianyiDetailActivity activity;

    DetailRefreshReceiver(YeweihuiTousujianyiDetailActivity yeweihuitousujianyidetailactivity)
    {
        super();
        activity = yeweihuitousujianyidetailactivity;
    }

    public void onReceive(Context context, Intent intent)
    {
        activity.detailContent.refresh();
    }
}
