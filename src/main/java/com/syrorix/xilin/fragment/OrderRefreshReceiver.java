/*
 * Local broadcast receiver that, on any intent it receives, calls refresh on the serviceOrderList
 * of the MyResponseOrderListFrg it was built with. The intent's action and extras are not read.
 */
package com.syrorix.xilin.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class OrderRefreshReceiver extends BroadcastReceiver {

    final MyResponseOrderListFrg orderListFrg;

    OrderRefreshReceiver(MyResponseOrderListFrg orderListFrg) {
        this.orderListFrg = orderListFrg;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        orderListFrg.serviceOrderList.refresh();
    }
}
