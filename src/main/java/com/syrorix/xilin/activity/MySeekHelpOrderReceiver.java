package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reloads the order detail on every broadcast it receives; which intents reach it depends only on
 * its registration.
 */
class MySeekHelpOrderReceiver extends BroadcastReceiver {
    final MySeekHelpOrderDetailActivity activity;

    MySeekHelpOrderReceiver(MySeekHelpOrderDetailActivity myseekhelporderdetailactivity)
    {
        super();
        activity = myseekhelporderdetailactivity;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        activity.loadDetail();
    }
}
