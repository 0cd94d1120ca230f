/*
 * Calls refresh on the fragment's list for each broadcast it receives; the fragment registers it
 * for the seal-apply refresh action.
 */
package com.syrorix.xilin.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SealApplyRefreshReceiver extends BroadcastReceiver {
    final SealApplyListFrg fragment;

    SealApplyRefreshReceiver(SealApplyListFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.serviceOrderList.refresh();
    }

}
