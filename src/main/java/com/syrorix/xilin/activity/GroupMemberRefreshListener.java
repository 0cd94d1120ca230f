/*
 * Pull-to-refresh adapter that reloads the member list through the activity's loadMembers on each
 * refresh. The two finish callbacks only call the base class.
 */
package com.syrorix.xilin.activity;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class GroupMemberRefreshListener extends com.lcodecore.tkrefreshlayout.RefreshListenerAdapter {
	final com.syrorix.xilin.activity.GroupMemberListActivity activity;

	GroupMemberRefreshListener(GroupMemberListActivity listActivity) {
		this.activity = listActivity;
	}

	@Override
	public void onRefresh(TwinklingRefreshLayout layout) {
		super.onRefresh(layout);
		this.activity.loadMembers();
	}

	@Override
	public void onFinishRefresh() {
		super.onFinishRefresh();
	}

	@Override
	public void onFinishLoadMore() {
		super.onFinishLoadMore();
	}
}
