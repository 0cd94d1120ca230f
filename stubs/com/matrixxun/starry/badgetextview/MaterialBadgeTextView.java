/*
 * Stand-in for MaterialBadgeTextView (matrixxun), which no registry here serves: a round badge that
 * shows a count (hidden at zero, "99+" above 99) or, in highlight mode, a plain dot.
 */
package com.matrixxun.starry.badgetextview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class MaterialBadgeTextView extends TextView {
    public MaterialBadgeTextView(Context context) {
        this(context, null);
    }

    public MaterialBadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.RED);
        setBackground(background);
    }

    public void setBadgeCount(int count) {
        setText(count > 99 ? "99+" : String.valueOf(count));
        setVisibility(count > 0 ? VISIBLE : GONE);
    }

    /** Shows a small dot without a number. */
    public void setHighLightMode() {
        setText("");
        int size = (int) (getResources().getDisplayMetrics().density * 8);
        setWidth(size);
        setHeight(size);
    }
}
