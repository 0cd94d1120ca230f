/*
 * Each Timer tick only calls switcher.sendHandlerMessage with 0, so the page change is made by the
 * main-thread handler, not from the Timer thread.
 */
package com.syrorix.xilin.customview;

import java.util.TimerTask;

/**
 * The auto-scroll tick: runs on the Timer's thread, so it only posts a message to the switcher's
 * handler.
 */
class SwitcherTimerTask extends TimerTask {
    final NFImageSwitcher switcher;

    SwitcherTimerTask(NFImageSwitcher switcher) {
        this.switcher = switcher;
    }

    @Override
    public void run() {
        switcher.sendHandlerMessage(0);
    }
}
