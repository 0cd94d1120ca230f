/*
 * Refreshes the shared conversation list's IM items when a PUSH_MESSAGE_DATA_CHANGED broadcast
 * arrives.
 */
package com.syrorix.xilin.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syrorix.xilin.bean.ConversationListManager;

class PushMessageDataReceiver extends BroadcastReceiver {
    final HuzhuFrg huzhuFragment;

    PushMessageDataReceiver(HuzhuFrg huzhuFragment) {
        this.huzhuFragment = huzhuFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored; comparing from the constant makes a null action give false.
        if ("android.intent.action.PUSH_MESSAGE_DATA_CHANGED".equals(intent.getAction())) {
            ConversationListManager.getInstance().refreshImItems(this.huzhuFragment.getActivity());
        }
    }
}
