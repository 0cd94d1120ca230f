/*
 * Connects XRecyclerView loading events to MessageZanListActivity, which does all of the reload
 * work itself. This class keeps no state beyond the activity reference.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Only onRefresh() reloads, through loadZanUsers(). onLoadMore() does nothing.
 */
class MessageZanRefreshListener
    implements XRecyclerView.LoadingListener
{

    final MessageZanListActivity activity;

    MessageZanRefreshListener(MessageZanListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onLoadMore()
    {
    }

    @Override
    public void onRefresh()
    {
        activity.loadZanUsers();
    }
}
