/*
 * Listens to the message list's layout changes and, when the list shrinks, asks the shared
 * ChatInputPanel to scroll to the end once layout settles.
 */
package com.syrorix.xilin.util;

import android.view.View;

/**
 * When the message list gets shorter (the keyboard or a panel opened below it), the list is
 * scrolled back to its last message.
 */
class RecyclerLayoutChangeListener implements View.OnLayoutChangeListener {
    final ChatInputPanel panel;

    RecyclerLayoutChangeListener(ChatInputPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // An oldBottom of 0 marks the first layout, which is skipped; only a drop in bottom
        // counts, so a list that grows keeps its scroll position.
        if (oldBottom != 0 && bottom < oldBottom) {
            // Posting defers the scroll until after this layout pass, so it measures against the
            // new, shorter height.
            v.post(new Runnable() {
                @Override
                public void run() {
                    panel.scrollToBottom();
                }
            });
        }
    }
}
