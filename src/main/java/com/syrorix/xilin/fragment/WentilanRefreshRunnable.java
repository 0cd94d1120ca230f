/*
 * A runnable that starts an automatic refresh on WentilanFrg's refresh layout when it is posted.
 */
package com.syrorix.xilin.fragment;

class WentilanRefreshRunnable implements Runnable {
    final WentilanFrg fragment;

    WentilanRefreshRunnable(WentilanFrg fragment) {
        this.fragment = fragment;
    }
    @Override
    public void run() {
        fragment.refreshLayout.autoRefresh();
    }
}
