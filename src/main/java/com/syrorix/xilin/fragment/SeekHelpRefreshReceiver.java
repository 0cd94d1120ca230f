/*
 * On any broadcast it is registered for, refreshes the detail fragment's seekHelpDetailContent
 * list; the intent's action and extras are not checked.
 */
package com.syrorix.xilin.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SeekHelpRefreshReceiver extends BroadcastReceiver {
    final MySeekHelpOrderDetailFragment fragment;

    SeekHelpRefreshReceiver(MySeekHelpOrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.fragment.seekHelpDetailContent.refresh();
    }
}
