/*
 * Stand-in for ScrollableLayout (com.github.cpoopc:scrollablelayoutlib), which no registry here
 * serves: a vertical LinearLayout whose first child (the header) scrolls away as the content is
 * dragged up, and comes back when the current page's list is at its top and is dragged down.
 */
package com.cpoopc.scrollablelayoutlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class ScrollableLayout extends LinearLayout {
    private final ScrollableHelper helper = new ScrollableHelper();
    private float lastY;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public ScrollableHelper getHelper() {
        return helper;
    }

    /** A pull at this point should refresh: the header is fully shown and the list is at its top. */
    public boolean isCanPullToRefresh() {
        return getScrollY() == 0 && helper.isTop();
    }

    private int maxScroll() {
        return getChildCount() == 0 ? 0 : getChildAt(0).getHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 1) {
            // The content below the header may fill the whole height once the header is scrolled away.
            int height = MeasureSpec.getSize(heightMeasureSpec);
            measureChild(getChildAt(getChildCount() - 1), widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the finger's own movement scrolls the header: nothing tracks velocity, so nothing
        // flings on after the finger lifts, unlike the library's layout, which flings with a
        // Scroller.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int dy = Math.round(lastY - event.getY());
            int target = getScrollY() + dy;
            if ((dy > 0 && getScrollY() < maxScroll()) || (dy < 0 && getScrollY() > 0 && helper.isTop())) {
                scrollTo(0, Math.max(0, Math.min(maxScroll(), target)));
            }
        }
        lastY = event.getY();
        return super.dispatchTouchEvent(event);
    }
}
