/*
 * Hides emojiPanel; it runs as the delayed step after the keyboard has been requested in its
 * place.
 */
package com.syrorix.xilin.util;
import android.view.View;

class HideEmojiRunnable implements Runnable {
        final ChatInputPanel panel;

    HideEmojiRunnable(ChatInputPanel panel) {
        this.panel = panel;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.panel.emojiPanel.setVisibility(View.GONE);
    }
}
