/*
 * Focuses the text box and shows the keyboard; it is posted when switching from voice mode back to
 * text.
 */
package com.syrorix.xilin.util;

class FocusInputRunnable implements Runnable {
        final ChatInputPanel panel;

    FocusInputRunnable(ChatInputPanel panel) {
        this.panel = panel;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.panel.editText.requestFocus();
        this.panel.showKeyboard();
    }
}
