/*
 * Broadcast receiver for a fragment. On the push-data-changed action it refreshes the shared
 * conversation list with the fragment's activity. On the community-change action it starts an
 * automatic refresh of the fragment's refresh layout. Any other action is ignored.
 */
package com.syrorix.xilin.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syrorix.xilin.bean.ConversationListManager;

class PushReceiver  extends BroadcastReceiver {
  final WentilanFrg fragment;
   PushReceiver (WentilanFrg frg){
       fragment=frg;
   }
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.intent.action.PUSH_MESSAGE_DATA_CHANGED".equals(intent.getAction())) {
            ConversationListManager.getInstance().refreshImItems(fragment.getActivity());

        } else if ("android.intent.action.CHANGE_COMMUNITY".equals(intent.getAction())) {

            fragment.refreshLayout.autoRefresh();

        }
    }
}
