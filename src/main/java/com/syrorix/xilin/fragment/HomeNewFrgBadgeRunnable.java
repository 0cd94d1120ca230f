package com.syrorix.xilin.fragment;

class HomeNewFrgBadgeRunnable implements Runnable {
    final HomeNewFrg homeNewFrg;

    HomeNewFrgBadgeRunnable(HomeNewFrg homeNewFrg) {
        this.homeNewFrg = homeNewFrg;
    }

    @Override
    public void run() {
        // Reads pendingCount when the runnable runs, not when it is created.
        homeNewFrg.yewuBadge.setBadgeCount(homeNewFrg.pendingCount);
    }
}
