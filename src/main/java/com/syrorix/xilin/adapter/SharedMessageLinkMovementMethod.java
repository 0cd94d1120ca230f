/*
 * Lets message text keep working links while taps elsewhere still reach the row's click handler.
 */
package com.syrorix.xilin.adapter;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

// Passes taps that hit no link on to the parent view as a click.
class SharedMessageLinkMovementMethod extends LinkMovementMethod {
   final SharedMessageDetailAdapter adapter;

   SharedMessageLinkMovementMethod(SharedMessageDetailAdapter adapter) {
      this.adapter = adapter;
   }

   public boolean onTouchEvent(TextView view, Spannable spannable, MotionEvent event) {
      boolean handled = super.onTouchEvent(view, spannable, event);
      // Only when link handling declined the event and its action equals 1 is the parent clicked,
      // and that click's result is returned.
      if (!handled && event.getAction() == 1) {
         ViewParent parent = view.getParent();
         // A null parent or one that is not a ViewGroup gets no click, and false is returned.
         if (parent instanceof ViewGroup) {
            handled = ((ViewGroup)parent).performClick();
         }
      }

      return handled;
   }
}
