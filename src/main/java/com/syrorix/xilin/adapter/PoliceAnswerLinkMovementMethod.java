/*
 * Lets a text view keep its clickable links while passing other taps on to the row that contains
 * it.
 */
package com.syrorix.xilin.adapter;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

class PoliceAnswerLinkMovementMethod extends LinkMovementMethod {
    final CallPolicePoliceAnswerDetailAdapter adapter;

    PoliceAnswerLinkMovementMethod(CallPolicePoliceAnswerDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Link handling runs first. Only when no link consumed the event and the finger lifts does
        // the parent ViewGroup get performClick, and that call's result is returned instead.
        boolean handled = super.onTouchEvent(widget, buffer, event);
        // Pass taps outside of links on to the parent view
        if (!handled) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                ViewParent parent = widget.getParent();
                if (parent instanceof ViewGroup) {
                    return ((ViewGroup) parent).performClick();
                }
            }
        }
        return handled;
    }
}
