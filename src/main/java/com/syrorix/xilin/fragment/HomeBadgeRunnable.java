package com.syrorix.xilin.fragment;

/**
 * Shows the pending visitor count on the home fragment's badge.
 */
class HomeBadgeRunnable implements Runnable {
    final HomeNewReceiver owner;

    HomeBadgeRunnable(HomeNewReceiver owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        // Reads pendingCount when run on the UI thread, so later increments are included.
        owner.fragment.yewuBadge.setBadgeCount(owner.fragment.pendingCount);
    }
}
