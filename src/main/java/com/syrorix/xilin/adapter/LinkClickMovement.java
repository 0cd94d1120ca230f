/*
 * Lets a TextView with links still pass plain taps to its parent. When LinkMovementMethod doesn't
 * consume an ACTION_UP, the touch becomes performClick on the parent ViewGroup, and that call's
 * result is returned.
 */
package com.syrorix.xilin.adapter;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

class LinkClickMovement extends LinkMovementMethod{
    final LinliQiuzhuDetailAdapter adapter;

    LinkClickMovement(LinliQiuzhuDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean ret = false;
        ret = super.onTouchEvent(widget, buffer, event);
        // Only the finger release triggers the parent click, so one tap yields at most one click,
        // and taps on links are left to the links.
        if (!ret && event.getAction() == MotionEvent.ACTION_UP) {
            ViewParent parent = widget.getParent();
            if (parent instanceof ViewGroup) {
                return ((ViewGroup) parent).performClick();
            }
        }
        return ret;
    }
}
