package com.syrorix.xilin.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Any broadcast this receiver is registered for calls serviceOrderList.refresh(), whatever the intent
 * carries.
 */
class ServiceOrderRefreshReceiver extends BroadcastReceiver {
    final WuyeBaoxiuListFrg frg;

    ServiceOrderRefreshReceiver(WuyeBaoxiuListFrg frg) {
        this.frg = frg;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        this.frg.serviceOrderList.refresh();
    }
}
