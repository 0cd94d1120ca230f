package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class InfomationRefreshListener implements XRecyclerView.LoadingListener {

    final YeweihuiInfomationActivity activity;
    InfomationRefreshListener(YeweihuiInfomationActivity activity){
        this.activity=activity;
    }
    @Override
    public void onRefresh() {


        // A refresh reloads both groups, with last argument 1 and then 2, each starting from 0.
        // onLoadMore() has no body.
        activity.loadMembers(true, 0, 1);
        activity.loadMembers(true, 0, 2);

    }

    @Override
    public void onLoadMore() {

    }
}
