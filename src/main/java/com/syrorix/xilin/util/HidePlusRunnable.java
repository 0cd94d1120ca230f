/*
 * The delayed step for an emoji icon click: it hides plusPanel only if shouldHide, which records
 * whether that panel was showing when clicked.
 */
package com.syrorix.xilin.util;
import android.view.View;

class HidePlusRunnable implements Runnable {
        final ChatInputPanel panel;
        final boolean shouldHide;

    HidePlusRunnable(ChatInputPanel panel, boolean flag) {
        this.panel = panel;
        this.shouldHide = flag;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.shouldHide) {
            this.panel.plusPanel.setVisibility(View.GONE);
        }
    }
}
