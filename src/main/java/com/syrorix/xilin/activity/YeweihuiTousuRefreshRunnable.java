/*
 * Calls autoRefresh on YeweihuiTousuActivity's refreshLayout when run, so any code that executes
 * this Runnable starts a refresh.
 */
package com.syrorix.xilin.activity;

class YeweihuiTousuRefreshRunnable implements Runnable {
    final YeweihuiTousuActivity activity;

    YeweihuiTousuRefreshRunnable(YeweihuiTousuActivity yeweihutousuactivity) {
        activity = yeweihutousuactivity;
    }

    @Override
    public void run() {
        activity.refreshLayout.autoRefresh();
    }
}
