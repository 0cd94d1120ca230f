package com.syrorix.xilin.fragment;

class HomeNewFrgRefreshRunnable implements Runnable {
    final HomeNewFrg homeFrg;

    HomeNewFrgRefreshRunnable(HomeNewFrg holder) {
        this.homeFrg = holder;
    }


    @Override
    public void run() {
        // Loads messages with (false, true, 1), then calls refreshLayout.startRefresh().
        homeFrg.loadMessages(false,true,1);
        homeFrg.refreshLayout.startRefresh();
    }
}
