package com.syrorix.xilin.activity;

/**
 * Reloads the message counts of owner.owner.parentListener.activity (refetch, cache type 0).
 */
class DelayedRefreshRunnable implements Runnable {

    final BindCommunityCallback owner;

    DelayedRefreshRunnable(BindCommunityCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.parentListener.activity.loadMessageCount(true, 0);
    }
}
