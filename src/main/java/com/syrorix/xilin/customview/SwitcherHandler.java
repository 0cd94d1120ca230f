/*
 * Turns each queued message into one pager step; the message's what value and payload are ignored,
 * and nothing moves once the switcher's viewPager is null.
 */
package com.syrorix.xilin.customview;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs the switcher's auto-scroll on the main thread: each message moves the pager to the page
 * that PageChangeListener picked as the next one.
 */
class SwitcherHandler extends Handler {
    final NFImageSwitcher switcher;

    SwitcherHandler(NFImageSwitcher switcher) {
        super(Looper.getMainLooper());
        this.switcher = switcher;
    }

    @Override
    public void handleMessage(Message msg) {
        if (switcher.viewPager != null) {
            // nextPage is read when the message is handled, not when it was sent.
            switcher.viewPager.setCurrentItem(switcher.nextPage);
        }
    }
}
