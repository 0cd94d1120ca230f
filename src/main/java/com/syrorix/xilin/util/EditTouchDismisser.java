/*
 * A touch listener on the text box that closes any open emoji or plus panel and brings the
 * keyboard back.
 */
package com.syrorix.xilin.util;

import android.view.MotionEvent;
import android.view.View;

//触摸输入框时收起已打开的面板
class EditTouchDismisser implements View.OnTouchListener {
        final ChatInputPanel panel;

    EditTouchDismisser(ChatInputPanel panel) {
        this.panel = panel;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.panel.dismissPanelsIfShown();
        // Returning false lets the text box handle the touch as usual.
        return false;
    }
}
