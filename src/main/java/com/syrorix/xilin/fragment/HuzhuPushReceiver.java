/*
 * Refreshes ConversationListManager's IM items for HuzhuFrg1 when it receives a push-message data
 * change.
 */
package com.syrorix.xilin.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syrorix.xilin.bean.ConversationListManager;

class HuzhuPushReceiver extends BroadcastReceiver {
    final HuzhuFrg1 fragment;

    HuzhuPushReceiver(HuzhuFrg1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored; PushMessageHandler is the sender of this action and includes
        // an unread count that this receiver does not read.
        if ("android.intent.action.PUSH_MESSAGE_DATA_CHANGED".equals(intent.getAction())) {
            ConversationListManager.getInstance().refreshImItems(fragment.getActivity());
        }
    }
}
