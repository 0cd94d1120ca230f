/*
 * Keeps the XiaoxiNewFrg conversation list current. A push-data or group-info broadcast rebuilds
 * the shared items and redraws them, and a community change calls loadMessageCount(true, 0).
 */
package com.syrorix.xilin.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syrorix.xilin.bean.ConversationListManager;

class XiaoxiNewReceiver extends BroadcastReceiver {
    final XiaoxiNewFrg fragment;

    XiaoxiNewReceiver(XiaoxiNewFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.intent.action.PUSH_MESSAGE_DATA_CHANGED".equals(intent.getAction())
                || "android.intent.action.GROUP_INFOMATION_UPDATED".equals(intent.getAction())) {
            // Until the adapter exists the broadcast is dropped, refresh included. refreshComplete
            // ends any pull-to-refresh still shown.
            if (fragment.adapter != null) {

                ConversationListManager.getInstance().refreshImItems(fragment.getActivity());
                fragment.adapter.notifyDataSetChanged();
                fragment.xiaoxiList.refreshComplete();
            }

        } else if ("android.intent.action.CHANGE_COMMUNITY".equals(intent.getAction())) {
            fragment.loadMessageCount(true, 0);
        }
    }
}
