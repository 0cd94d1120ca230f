/*
 * Measures the soft keyboard from how much the window's visible frame shrinks. It writes the
 * result to the panel's keyboardHeight and both panel heights, then stops listening.
 */
package com.syrorix.xilin.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

//根据可见区域的变化计算软键盘高度，并据此设置面板高度
class KeyboardHeightListener implements View.OnLayoutChangeListener {
        final ChatInputPanel panel;

    KeyboardHeightListener(ChatInputPanel panel) {
        this.panel = panel;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        // The first layout records the full visible bottom; all later frames are compared against
        // it.
        if (this.panel.fullHeight == 0) {
            this.panel.fullHeight = rect.bottom;
        }
        // If the frame is not shorter, no keyboard is assumed and the listener stays attached for
        // the next layout.
        if (rect.bottom >= this.panel.fullHeight) {
            return;
        }
        // For example, a fullHeight of 2000 and a visible bottom of 1200 give a keyboardHeight of
        // 800 for both panels.
        this.panel.keyboardHeight = this.panel.fullHeight - rect.bottom;
        ViewGroup.LayoutParams layoutParams = this.panel.plusPanel.getLayoutParams();
        layoutParams.height = this.panel.keyboardHeight;
        this.panel.emojiPanel.getLayoutParams().height = this.panel.keyboardHeight;
        // Removed after one measurement, so later changes in keyboard size are not picked up.
        view.removeOnLayoutChangeListener(this);
    }
}
