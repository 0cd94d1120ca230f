/*
 * Lets link spans in a TextView handle touches first, and when no span consumed a touch release,
 * turns it into a click on the view's parent so the enclosing row still responds.
 */
package com.syrorix.xilin.adapter;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

class ClickableLinkMovementMethod extends LinkMovementMethod {
    final YeweihuiTousujianyiDetailAdapter adapter;

    ClickableLinkMovementMethod(YeweihuiTousujianyiDetailAdapter yeweihuiTousujianyiDetailAdapter) {
        adapter = yeweihuiTousujianyiDetailAdapter;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean result = super.onTouchEvent(widget, buffer, event);
        // Action code 1 is MotionEvent.ACTION_UP, so only a finished tap that missed every link is
        // forwarded, while down and move events stay with the text.
        if (!result && event.getAction() == 1) {
            ViewParent parent = widget.getParent();
            if (parent instanceof ViewGroup) {
                return ((ViewGroup) parent).performClick();
            }
        }
        return result;
    }
}
