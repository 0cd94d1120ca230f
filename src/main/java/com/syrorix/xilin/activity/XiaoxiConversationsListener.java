/*
 * Receives conversation lists from the IM conversation manager, stores them in the shared
 * ConversationListManager and redraws XiaoxiActivity's list.
 */
package com.syrorix.xilin.activity;

import com.syrorix.im.entity.LTConversation;
import com.syrorix.im.logic.LTConversationManager;
import com.syrorix.xilin.bean.ConversationListManager;

import java.util.List;

class XiaoxiConversationsListener implements LTConversationManager.LTConversationListener {
    final XiaoxiActivity activity;

    XiaoxiConversationsListener(XiaoxiActivity xiaoxiActivity) {
        this.activity = xiaoxiActivity;
    }

    @Override
    public void onLTConversations(List<LTConversation> list) {
        ConversationListManager.getInstance().updateGroupsFromList(list);
        // The adapter may still be null when conversations arrive; the shared manager has already
        // been updated, and only the redraw is skipped.
        if (this.activity.adapter != null) {
            this.activity.adapter.notifyDataSetChanged();
        }
    }
}
