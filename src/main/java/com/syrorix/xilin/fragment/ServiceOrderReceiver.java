/*
 * Refreshes YeweihuiTousujianyiListFrg's serviceOrderList when a received broadcast's cid equals
 * the fragment's state.
 */
package com.syrorix.xilin.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ServiceOrderReceiver extends BroadcastReceiver {
    final YeweihuiTousujianyiListFrg fragment;

    ServiceOrderReceiver(YeweihuiTousujianyiListFrg fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing cid reads as 0, so it matches only a fragment whose state is 0.
        int cid = intent.getIntExtra("cid", 0);
        if (cid == fragment.state)
            fragment.serviceOrderList.refresh();

    }
}
