package com.syrorix.xilin.fragment;

/**
 * Posted to the title bar view so setTitlebar runs on the UI thread.
 */
class RefreshCommunityRunnable implements Runnable {
    final CommunityChangeCallback parentCallback;

    RefreshCommunityRunnable(CommunityChangeCallback parentCallback) {
        this.parentCallback = parentCallback;
    }

    @Override
    public void run() {
        this.parentCallback.parentCallback.fragment.owner.setTitlebar(true, 0);
    }
}
