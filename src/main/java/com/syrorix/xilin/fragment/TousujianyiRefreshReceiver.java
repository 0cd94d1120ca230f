/*
 * BroadcastReceiver that reloads TousujianyiNewListFrg from scratch with loadItems(false, true, 0,
 * null) on every intent, without checking its action.
 */
package com.syrorix.xilin.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class TousujianyiRefreshReceiver extends BroadcastReceiver {
    final TousujianyiNewListFrg tousujianyiFrg;

    TousujianyiRefreshReceiver(TousujianyiNewListFrg tousujianyiNewListFrg) {
        this.tousujianyiFrg = tousujianyiNewListFrg;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        tousujianyiFrg.loadItems(false,true,0,null);
    }
}
