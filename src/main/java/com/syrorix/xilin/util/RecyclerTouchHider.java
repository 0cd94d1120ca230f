/*
 * A touch listener on the message list that closes an open panel and hides the keyboard when the
 * list is pressed.
 */
package com.syrorix.xilin.util;

import android.view.MotionEvent;
import android.view.View;

import com.syrorix.xilin.R;

//按下消息列表时隐藏面板和软键盘
class RecyclerTouchHider implements View.OnTouchListener {
        final ChatInputPanel panel;

    RecyclerTouchHider(ChatInputPanel panel) {
        this.panel = panel;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Acts only on action 0. It closes plusPanel if that is open, otherwise emojiPanel, always
        // hides the keyboard, and returns false so the list still scrolls.
        if (motionEvent.getAction() == 0) {
            if (this.panel.plusPanel.getVisibility() == 0) {
                this.panel.plusPanel.setVisibility(View.GONE);
            } else if (this.panel.emojiPanel.getVisibility() == 0) {
                this.panel.emojiPanel.setVisibility(View.GONE);
                this.panel.plusIcon.setImageResource(R.drawable.ic_chat_add);
            }
            this.panel.inputMethodManager.hideSoftInputFromWindow(this.panel.plusPanel.getWindowToken(), 0);
            return false;
        }
        return false;
    }
}
