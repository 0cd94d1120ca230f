/*
 * Conversation listener that hands each batch of LTConversations to the shared
 * ConversationListManager. It then refreshes CommunityGroupListActivity's group adapter with the
 * groups read back from the User singleton.
 */
package com.syrorix.xilin.activity;

import com.syrorix.im.entity.LTConversation;
import com.syrorix.im.logic.LTConversationManager;
import com.syrorix.xilin.adapter.CommunityGroupListAdapter;
import com.syrorix.xilin.bean.ConversationListManager;
import com.syrorix.xilin.bean.User;

import java.util.List;

class CommunityGroupConversationListener implements LTConversationManager.LTConversationListener {
    final CommunityGroupListActivity activity;

    CommunityGroupConversationListener(CommunityGroupListActivity owner){
        activity = owner;
    }

    @Override
    public void onLTConversations(List<LTConversation> conversations) {
        ConversationListManager.getInstance().updateGroupsFromList(conversations);
        CommunityGroupListAdapter groupAdapter = activity.groupAdapter;
        // The adapter may not exist yet when conversations arrive, and the manager is still
        // updated in that case.
        if (groupAdapter != null) {
            groupAdapter.setGroups(User.getInstance().getGroups());
            activity.groupAdapter.notifyDataSetChanged();
        }
    }
}
