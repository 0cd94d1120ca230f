package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class SettingsRefreshListener implements XRecyclerView.LoadingListener {
    final YeweihuiSettingsActivity activity;

    SettingsRefreshListener(YeweihuiSettingsActivity activity) {
        this.activity = activity;
    }


    /**
     * Only onRefresh() has an effect, reloading settings. onLoadMore() is empty.
     */
    @Override
    public void onRefresh() {
        activity.loadSettings();
    }

    @Override
    public void onLoadMore() {

    }
}
