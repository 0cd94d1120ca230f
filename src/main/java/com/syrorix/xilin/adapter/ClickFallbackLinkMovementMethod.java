/*
 * Lets a TextView that has clickable links still pass plain taps to its container. Each touch goes
 * to the normal link handling first, and a finger lift that no link took becomes a click on the
 * parent view.
 */
package com.syrorix.xilin.adapter;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

class ClickFallbackLinkMovementMethod extends LinkMovementMethod {
    final NewsAndKnowledgeDetailAdapter adapter;

    ClickFallbackLinkMovementMethod(NewsAndKnowledgeDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // The result is false when the touch did not land on a link span, and only that case falls
        // through to the parent click below.
        boolean result = super.onTouchEvent(widget, buffer, event);
        if (!result) {
            // Only ACTION_UP triggers the fallback, so one tap gives one parent click rather than
            // one per touch event.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                ViewParent p = widget.getParent();
                if (p instanceof ViewGroup) {
                    ViewGroup vg = (ViewGroup) p;
                    return vg.performClick();
                }
            }
        }
        return result;
    }
}
