/*
 * Keeps the community group list in step with IM data. On either the push-data-changed or the
 * group-information-updated broadcast, it refreshes conversation items, loads groups from the
 * conversations, and then gives the adapter the group list held by User.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syrorix.xilin.bean.ConversationListManager;
import com.syrorix.xilin.bean.User;

class CommunityGroupRefreshReceiver extends BroadcastReceiver {
	final CommunityGroupListActivity activity;

	CommunityGroupRefreshReceiver(CommunityGroupListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("android.intent.action.PUSH_MESSAGE_DATA_CHANGED".equals(intent.getAction())) {
			// Both manager calls run before the adapter is fed, so the adapter receives the groups
			// only after the reload.
			ConversationListManager.getInstance().refreshImItems(activity);
			ConversationListManager.getInstance().loadGroupsFromConversations();
			// A null adapter skips only the list update, while the manager reload above still
			// runs.
			if (activity.groupAdapter != null) {
				activity.groupAdapter.setGroups(User.getInstance().getGroups());
				activity.groupAdapter.notifyDataSetChanged();
			}
		} else if ("android.intent.action.GROUP_INFOMATION_UPDATED".equals(intent.getAction())) {
			ConversationListManager.getInstance().refreshImItems(activity);
			ConversationListManager.getInstance().loadGroupsFromConversations();
			if (activity.groupAdapter != null) {
				activity.groupAdapter.setGroups(User.getInstance().getGroups());
				activity.groupAdapter.notifyDataSetChanged();
			}
		}
	}
}
