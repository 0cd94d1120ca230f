package com.syrorix.xilin.fragment;

/**
 * Posted to the title bar view so the message counts reload on the UI thread.
 */
class RefreshCommunityRunnable implements Runnable {
    final CommunityChangeCallback parentCallback;

    RefreshCommunityRunnable(CommunityChangeCallback parentCallback) {
        this.parentCallback = parentCallback;
    }

    @Override
    public void run() {
        this.parentCallback.parentCallback.fragment.owner.loadMessageCount(true, 0);
    }
}
