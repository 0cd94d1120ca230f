/*
 * Runnable that, whenever it runs, calls loadMessageCount(false, 0) on the stored MainActivity.
 */
package com.syrorix.xilin.activity;

class MainActivityDelayedLoader implements Runnable {
    final MainActivity activity;

    MainActivityDelayedLoader(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadMessageCount(false, 0);
    }
}
