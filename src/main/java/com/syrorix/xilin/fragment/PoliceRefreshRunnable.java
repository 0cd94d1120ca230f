/*
 * A runnable that starts an automatic refresh on PoliceAndPeopleInteractionFrg's refresh layout
 * when it is posted or run.
 */
package com.syrorix.xilin.fragment;

class PoliceRefreshRunnable implements Runnable {
    final PoliceAndPeopleInteractionFrg fragment;

    PoliceRefreshRunnable(PoliceAndPeopleInteractionFrg fragment) {
        this.fragment = fragment;
    }
    @Override
    public void run() {
        fragment.refreshLayout.autoRefresh();
    }
}
