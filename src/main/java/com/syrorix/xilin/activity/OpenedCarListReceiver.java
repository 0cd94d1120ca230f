package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Any broadcast this receiver is registered for triggers carsList.refresh() on the activity.
 */
class OpenedCarListReceiver extends BroadcastReceiver {
    OpenedCarListReceiver(OpenedCarListActivity a){
        activity=a;
    }
    final OpenedCarListActivity activity;
    @Override
    public void onReceive(Context context, Intent intent) {
        activity.carsList.refresh();

    }
}
