/*
 * Receiver that refreshes MyServiceProviderActivity's provider list when a PUBLISHED_FUWU
 * broadcast arrives. equals is called on the literal, so a null action fails the check like any
 * other action.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ServiceProviderReceiver extends BroadcastReceiver {

    final MyServiceProviderActivity activity;

    ServiceProviderReceiver(MyServiceProviderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.intent.action.PUBLISHED_FUWU".equals(intent.getAction())) {
            activity.myServiceProviderList.refresh();
        }
    }
}
