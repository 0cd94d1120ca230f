/*
 * Lets clickable spans react to taps but reports the touch as consumed only when the current
 * selection range covers a ClickableSpan, so touches on plain text pass on to parent views.
 */
package com.syrorix.xilin.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class AutoLinkTextView extends TextView {
    public AutoLinkTextView(Context context) {
        super(context);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // The superclass handles the event first for link and selection behaviour; its result is
        // dropped, and the span count alone decides the return value.
        return (new SpannableString(this.getText())).getSpans(getSelectionStart(), getSelectionEnd(), android.text.style.ClickableSpan.class).length != 0;
    }
}
