package com.syrorix.xilin.activity;

/**
 * Calls refresh on owner.owner.parent.target with the arguments true and 0.
 */
class DelayedRefreshRunnable implements Runnable {

    final BindCommunityCallback owner;

    DelayedRefreshRunnable(BindCommunityCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.parent.target.refresh(true, 0);
    }
}
