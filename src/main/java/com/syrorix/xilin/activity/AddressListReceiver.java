/*
 * Broadcast receiver that holds an AddressListActivity directly and reloads that activity's
 * courtList on each broadcast; which actions reach it depends on the filter it is registered with.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class AddressListReceiver extends BroadcastReceiver {
    final AddressListActivity activity;

    AddressListReceiver(AddressListActivity addressListActivity) {
        this.activity = addressListActivity;
    }

    /**
     * Every broadcast this receiver gets calls courtList.refresh(), whatever its action.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        this.activity.courtList.refresh();
    }
}
