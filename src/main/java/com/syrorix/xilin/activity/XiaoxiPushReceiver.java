/*
 * Refreshes the conversation list when a PUSH_MESSAGE_DATA_CHANGED broadcast arrives.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.syrorix.xilin.bean.ConversationListManager;

class XiaoxiPushReceiver extends BroadcastReceiver {
    final XiaoxiActivity activity;

    XiaoxiPushReceiver(XiaoxiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (TextUtils.equals("android.intent.action.PUSH_MESSAGE_DATA_CHANGED", intent.getAction())) {
            // Broadcasts that arrive before the adapter exists are dropped. Otherwise the list is
            // redrawn, the IM items are refreshed through ConversationListManager and the pull
            // indicator is ended.
            if (activity.adapter != null) {
                activity.adapter.notifyDataSetChanged();
                ConversationListManager.getInstance().refreshImItems(activity);
                activity.xiaoxiList.refreshComplete();
            }
        }
    }
}
