/*
 * Reloads the service order list when a broadcast's 'cid' extra matches one of the states shown on
 * the fragment's tab.
 */
package com.syrorix.xilin.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class OrderChangeReceiver extends BroadcastReceiver {
    final ServiceOrderListFrg fragment;

    OrderChangeReceiver(ServiceOrderListFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int[] filter;
        // listType 0 picks otherStateFilters and any other value picks myStateFilters, each
        // indexed by the fragment's tab position.
        if (this.fragment.listType == 0) {
            filter = ServiceOrderListFrg.otherStateFilters.get(this.fragment.position);
        } else {
            filter = ServiceOrderListFrg.myStateFilters.get(this.fragment.position);
        }
        boolean contain = false;
        // A missing cid reads as 0, so it matches only if 0 is in the filter. Example: filter {1,
        // 2} with cid 2 triggers a single loadOrders.
        for (int i = 0; i < filter.length; i++) {
            if (intent.getIntExtra("cid", 0) == filter[i]) {
                contain = true;
            }
        }
        if (contain) {
            this.fragment.loadOrders();
        }
    }
}
