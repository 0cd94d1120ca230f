package com.syrorix.xilin.util;

/**
 * Hides both panels after the delay set up by resetToKeyboard, before the mode is restored.
 */
class HidePanelsRunnable implements Runnable {
        final ChatInputPanel panel;

    HidePanelsRunnable(ChatInputPanel panel) {
        this.panel = panel;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.panel.emojiPanel.setVisibility(8);
        this.panel.plusPanel.setVisibility(8);
    }
}
