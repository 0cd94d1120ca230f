/*
 * Link handling for text views in the recommendation-detail adapter's rows: taps on link spans go
 * to the base class, and an unconsumed finger lift becomes a click on the parent.
 */
package com.syrorix.xilin.adapter;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

class NeignberRecommandDetailLinkMovement extends LinkMovementMethod {
    final NeignberRecommandDetailAdapter adapter;

    NeignberRecommandDetailLinkMovement(NeignberRecommandDetailAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // The base class acts on any link span under the touch and reports whether it consumed the
        // event.
        boolean flag = super.onTouchEvent(widget, buffer, event);
        // Touches not consumed by a link are passed on as a click on the parent
        if (!flag && event.getAction() == MotionEvent.ACTION_UP) {
            ViewParent parent = widget.getParent();
            // A parent that is not a ViewGroup leaves the result false; otherwise performClick's
            // result, true when a click listener ran, is returned.
            if (parent instanceof ViewGroup) {
                flag = ((ViewGroup) parent).performClick();
            }
        }
        return flag;
    }
}
