/*
 * Supplies XRecyclerView pull-to-refresh and load-more callbacks for
 * UserInfomationCollectionThirdStepActivity; both callbacks return at once, so these gestures
 * start no loading through this listener.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class ThirdStepRefreshListener implements XRecyclerView.LoadingListener {

    final  UserInfomationCollectionThirdStepActivity activity;

    ThirdStepRefreshListener(UserInfomationCollectionThirdStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
    }
}
