/*
 * Starts the list's refresh layout when a question is published or the community changes, instead
 * of reloading data itself; the intent's extras are not read.
 */
package com.syrorix.xilin.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reacts only to the two local broadcasts checked below. Every other action is ignored.
 */
class LinliQiuzhuRefreshReceiver extends BroadcastReceiver {
    final LinliQiuzhuListNewFrg fragment;

    LinliQiuzhuRefreshReceiver(LinliQiuzhuListNewFrg fragment) { this.fragment = fragment; }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The literal goes first, so an intent without an action just fails the match.
        if ("android.intent.action.PUBLISHED_QIUZHU".equals(intent.getAction())
                || "android.intent.action.CHANGE_COMMUNITY".equals(intent.getAction())) {
            fragment.refreshLayout.startRefresh();
        }
    }
}
