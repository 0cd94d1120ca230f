/*
 * Ties pull-to-refresh on the notification detail list to the activity's requestDetail. Load-more
 * does nothing, so only a refresh reloads data.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class YeweihuiNotificationRefreshListener implements XRecyclerView.LoadingListener {
	final YeweihuiNotificationDetailActivity activity;

	YeweihuiNotificationRefreshListener(YeweihuiNotificationDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.requestDetail();
	}

	@Override
	public void onLoadMore() {

	}
}
