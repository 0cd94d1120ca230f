/*
 * Hides both panels; resetToKeyboard queues it so the panels go away 300 ms after the keyboard is
 * requested.
 */
package com.syrorix.xilin.util;
import android.view.View;

class HidePanelsRunnable implements Runnable {
        final ChatInputPanel panel;

    HidePanelsRunnable(ChatInputPanel panel) {
        this.panel = panel;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.panel.emojiPanel.setVisibility(View.GONE);
        this.panel.plusPanel.setVisibility(View.GONE);
    }
}
