package com.syrorix.xilin.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class SettingsRefreshListener implements XRecyclerView.LoadingListener {
    final YeweihuiSettingsActivity activity;

    SettingsRefreshListener(YeweihuiSettingsActivity activity) {
        this.activity = activity;
    }


    /**
     * Only a() has an effect, reloading settings. b() is empty.
     */
    @Override
    public void onRefresh() {
        activity.loadSettings();
    }

    @Override
    public void onLoadMore() {

    }
}
