/*
 * A vertical LinearLayout that scrolls its own content on finger drags and first offers each drag
 * to a nested-scrolling parent. onMeasure records the height it is allowed and then remeasures
 * with no height limit, so the measured height becomes the full content height; scrollTo uses the
 * difference as its range. Nested-scroll calls go through a lazily created
 * NestedScrollingChildHelper.
 */
package com.syrorix.xilin.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class MyNestedScrollChild extends LinearLayout implements androidx.core.view.NestedScrollingChild {
    private androidx.core.view.NestedScrollingChildHelper scrollingChildHelper;
    /**
     * Reused on every move; consumed[1] holds the part of dy the parent took.
     */
    private final int[] nestedScrollOffset = new int[2];
    private final int[] nestedScrollConsumed = new int[2];
    public MyNestedScrollChild(Context context) {
        super(context);
    }

    public MyNestedScrollChild(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Created on first use with nested scrolling on, so it works without calling
     * setNestedScrollingEnabled.
     */
    private androidx.core.view.NestedScrollingChildHelper getScrollingChildHelper() {
        if (scrollingChildHelper == null) {
            scrollingChildHelper = new androidx.core.view.NestedScrollingChildHelper(this);
            scrollingChildHelper.setNestedScrollingEnabled(true);
        }
        return scrollingChildHelper;
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return getScrollingChildHelper().dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return getScrollingChildHelper().dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return getScrollingChildHelper().dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }
    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return getScrollingChildHelper().dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return getScrollingChildHelper().hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return getScrollingChildHelper().isNestedScrollingEnabled();
    }

    private int contentHeight;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The limited height is kept before the second measure replaces it; a 400px limit with
        // 1000px of children leaves contentHeight 400 and a measured height of 1000.
        contentHeight = getMeasuredHeight();
        //以不限制高度的模式再测量一次，得到全部内容的高度
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    private int lastTouchY;
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        int currentY, dy;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                currentY = (int) ev.getRawY();
                // Raw screen Y, so this view's own scrolling does not shift the delta; dy is
                // positive when the finger moves down.
                dy = currentY - lastTouchY;
                lastTouchY = currentY;
                // The parent takes its share first and the rest scrolls this view with the sign
                // flipped, so a downward drag moves toward the top; with no parent the whole delta
                // applies.
                if (startNestedScroll(SCROLL_AXIS_VERTICAL) && dispatchNestedPreScroll(0, dy, nestedScrollConsumed, nestedScrollOffset)) {
                    dy -= nestedScrollConsumed[1];
                    if (dy != 0) {
                        scrollBy(0, -dy);
                    }
                } else {
                    scrollBy(0, -dy);
                }
        }
        // Returning true keeps later MOVE events coming to this view.
        return true;
    }

    @Override
    public void scrollTo(int x, int y) {
        // Range is content height minus visible height, so 1000 - 400 allows y from 0 to 600;
        // shorter content gives a negative limit that the zero clamp then overrides.
        int scrollDistance = getMeasuredHeight() - contentHeight;
        if (y > scrollDistance) {
            y = scrollDistance;
        }
        if (y < 0) {
            y = 0;
        }
        super.scrollTo(x, y);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        getScrollingChildHelper().setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return getScrollingChildHelper().startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        getScrollingChildHelper().stopNestedScroll();
    }
}
