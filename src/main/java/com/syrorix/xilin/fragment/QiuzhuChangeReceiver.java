/*
 * Broadcast receiver owned by LinliQiuzhuListFrg. It compares each intent's action with two custom
 * actions, PUBLISHED_QIUZHU and CHANGE_COMMUNITY, and takes no action for either.
 */
package com.syrorix.xilin.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class QiuzhuChangeReceiver extends BroadcastReceiver {
    final LinliQiuzhuListFrg fragment;

    QiuzhuChangeReceiver(LinliQiuzhuListFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.intent.action.PUBLISHED_QIUZHU".equals(intent.getAction())) {
        } else if ("android.intent.action.CHANGE_COMMUNITY".equals(intent.getAction())) {
        }
    }
}
