package com.syrorix.xilin.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Any broadcast this receiver is registered for calls serviceOrderList.refresh() on the seek-help list,
 * whatever the intent carries.
 */
class SeekHelpOrderRefreshReceiver extends BroadcastReceiver {
    final SeekHelpOrderListFrg frg;

    SeekHelpOrderRefreshReceiver(SeekHelpOrderListFrg frg) {
        this.frg = frg;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        this.frg.serviceOrderList.refresh();
    }
}
