/*
 * Broadcast receiver for the police and people interaction detail screen: any broadcast it is
 * registered for calls refresh() on the detail content view, ignoring the intent's action and
 * extras.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PoliceInteractionDetailReceiver extends BroadcastReceiver
{
    final PoliceAndPeopleInteractionDetailActivity activity;

    PoliceInteractionDetailReceiver(PoliceAndPeopleInteractionDetailActivity paandpeopleinteractiondetailactivity)
    {
        activity = paandpeopleinteractiondetailactivity;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        activity.detailContent.refresh();
    }
}
