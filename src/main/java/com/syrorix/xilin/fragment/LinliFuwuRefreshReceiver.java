/*
 * Broadcast receiver that makes LinliFuwuNewFrg reload by starting its refresh layout when either
 * the published-service action or the community-change action arrives; it ignores every other
 * action.
 */
package com.syrorix.xilin.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class LinliFuwuRefreshReceiver extends BroadcastReceiver {
    final LinliFuwuNewFrg fragment;

    LinliFuwuRefreshReceiver(LinliFuwuNewFrg frg) {
        this.fragment = frg;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.intent.action.PUBLISHED_FUWU".equals(intent.getAction())) {
            this.fragment.refreshLayout.startRefresh();
        } else if ("android.intent.action.CHANGE_COMMUNITY".equals(intent.getAction())) {
            this.fragment.refreshLayout.startRefresh();
        }

    }
}
