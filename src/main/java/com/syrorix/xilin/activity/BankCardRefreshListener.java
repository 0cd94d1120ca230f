/*
 * Links the card list's pull-to-refresh gesture to BankCardListActivity.loadCards(), which
 * requests the cards again; load-more does nothing.
 */
package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class BankCardRefreshListener implements XRecyclerView.LoadingListener {

    final BankCardListActivity activity;

    BankCardRefreshListener(BankCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadCards();
    }

    @Override
    public void onLoadMore() {

    }
}
