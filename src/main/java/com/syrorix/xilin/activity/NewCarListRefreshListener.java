/*
 * Pull-to-refresh listener for NewCarListActivity's carsList. A refresh rebuilds the list from
 * local user data and ends the refresh at once; load-more does nothing.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.adapter.NewCarListAdapter;
import com.syrorix.xilin.bean.User;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

class NewCarListRefreshListener
    implements XRecyclerView.LoadingListener
{

    final NewCarListActivity activity;

    NewCarListRefreshListener(NewCarListActivity activity)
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
        // Rebuilds the adapter from the User singleton's vehicles each time, without sending a
        // request.
        activity.carsList.setAdapter(new NewCarListAdapter(User.getInstance().getVehicles(), new NewCarListEmptyItemClickListener(this), new RecyclerItemClickListener(this)));
        // This is called right after the adapter is set, so the refresh indicator stops without
        // waiting for any request.
        activity.carsList.refreshComplete();
    }
}
