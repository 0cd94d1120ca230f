package com.syrorix.xilin.activity;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * a() reloads the whole member list through loadMemberList. b() and d() add nothing beyond the
 * base class.
 */
class GroupMemberRefreshListener extends com.lcodecore.tkrefreshlayout.RefreshListenerAdapter {
	final com.syrorix.xilin.activity.GroupMemberListActivity activity;

	GroupMemberRefreshListener(GroupMemberListActivity listActivity) {
		this.activity = listActivity;
	}

	@Override
	public void a(TwinklingRefreshLayout layout) {
		super.a(layout);
		this.activity.loadMemberList();
	}

	@Override
	public void b() {
		super.b();
	}

	@Override
	public void d() {
		super.d();
	}
}
