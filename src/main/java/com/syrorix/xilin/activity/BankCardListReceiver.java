/*
 * Refreshes the bank card list of the owning activity whenever a broadcast arrives, whatever the
 * intent carries; it keeps the activity it was built with.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BankCardListReceiver extends  BroadcastReceiver {
    final BankCardListActivity activity;
    BankCardListReceiver( BankCardListActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
            activity.bankCardList.refresh();
        }
    }
