/*
 * Conversation listener for MainActivity: whenever the IM layer reports conversations, it rebuilds
 * the IM items in the shared ConversationListManager and then sends a local
 * PUSH_MESSAGE_DATA_CHANGED broadcast carrying the updated unread count.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;

import com.syrorix.im.entity.LTConversation;
import com.syrorix.im.logic.LTConversationManager;
import com.syrorix.xilin.bean.ConversationListManager;

import java.util.List;

class MainConversationListener implements LTConversationManager.LTConversationListener {
    final MainActivity activity;

    MainConversationListener(MainActivity mainactivity) {
        this.activity = mainactivity;
    }

    @Override
    public void onLTConversations(List<LTConversation> list) {
        ConversationListManager.getInstance().refreshImItems(this.activity);
        // The refresh above comes first so that the count put into this broadcast already includes
        // the new items.
        Intent intent = new Intent("android.intent.action.PUSH_MESSAGE_DATA_CHANGED");
        intent.putExtra("unreadCount", ConversationListManager.getInstance().getUnreadCount());
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.activity).sendBroadcast(intent);
    }
}
