/*
 * Link movement method for TextViews that lets taps on plain text reach the row around them.
 */
package com.syrorix.xilin.adapter;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

class LinkTouchMovementMethod extends LinkMovementMethod {
    final PoliceAnswerDetailAdapter adapter;

    LinkTouchMovementMethod(PoliceAnswerDetailAdapter adapter){
        this.adapter = adapter;
    }
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer,
                                MotionEvent event) {
        boolean result = super.onTouchEvent(widget, buffer, event);
        // When no link handled the touch, a finger lift becomes a performClick on the parent
        // ViewGroup, so the enclosing row's click handler runs and its result is returned.
        if (!result) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP) {
                ViewParent parent = widget.getParent();
                if (parent instanceof ViewGroup) {
                    return ((ViewGroup) parent).performClick();
                }
            }
        }
        return result;
    }
}
