package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Only a() reloads, through loadZanUsers(). b() does nothing.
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
    public void b()
    {
    }

    @Override
    public void a()
    {
        activity.loadZanUsers();
    }
}
