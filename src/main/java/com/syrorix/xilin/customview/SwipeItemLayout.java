/*
 * Swipe row that moves its content by scrolling itself rather than moving children: scrollX 0
 * shows the content, and scrollX equal to the menu width shows the whole menu.
 * onInterceptTouchEvent watches touches until a move passes the touch slop and is mostly
 * horizontal. After that, onTouchEvent drags scrollX within the menu range and, on release,
 * settles open or closed by a halfway rule with a 200 ms Scroller animation.
 * SwipeItemTouchListener closes other open rows in a RecyclerView when a new touch starts.
 */
package com.syrorix.xilin.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List row that slides left to reveal its menu. The first child is the row's content and fills
 * the layout; the other children are the menu buttons, laid out side by side to the right of the
 * content and brought into view by dragging the row left.
 */
public class SwipeItemLayout extends ViewGroup {
    /**
     * Drives the open and close animation; computeScroll reads it on each frame.
     */
    private final Scroller scroller;
    private final int touchSlop;
    /**
     * downX and downY hold the touch start and decide whether the gesture is horizontal. lastX
     * holds the previous event's x so that each move scrolls by the difference.
     */
    private float downX;
    private float downY;
    private float lastX;
    /**
     * Set once the gesture counts as a horizontal drag. onInterceptTouchEvent returns it, so from
     * then on the events go to onTouchEvent.
     */
    private boolean dragging;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Width of all menu children together: how far the row can slide. */
    int getMenuWidth() {
        int width = 0;
        // Child 0 is the content and is skipped, and GONE menu children add nothing. The sum uses
        // measured widths, so it is 0 before the first measure.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                width += child.getMeasuredWidth();
            }
        }
        return width;
    }

    public boolean isOpen() {
        // Any scroll to the right counts as open, even part way through a drag.
        return getScrollX() > 0;
    }

    public void open() {
        smoothScrollTo(getMenuWidth());
    }

    /** Closes the menu. */
    public void close() {
        smoothScrollTo(0);
    }

    /** Closes the menu (the name the callers use). */
    public void b() {
        close();
    }

    private void smoothScrollTo(int x) {
        // A running animation is stopped first so the new one starts from the current scrollX. For
        // example, going from 40 to a 160px menu scrolls by 120 over 200 ms.
        scroller.forceFinished(true);
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            // Keeps requesting frames until the Scroller reports that it has finished.
            postInvalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // The content is measured with the parent's specs, and its height becomes the row
            // height.
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // Each menu child is measured without a width limit, from its own layout width, and at
            // the content's height.
            int widthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, lp.width);
            child.measure(widthSpec, menuHeightSpec);
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            // An exact height from the parent overrides the content height for this view. onLayout
            // then lays out every child at this view's height.
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The content takes the full width at x 0, so the menus start at x = width, off screen
            // until scrolled. With width 360 and two 80px menus they span 360 to 520, and a
            // scrollX of 160 shows both.
            int childWidth = i == 0 ? width : child.getMeasuredWidth();
            child.layout(left, 0, left + childWidth, height);
            left += childWidth;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any running animation and resets the drag state.
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                scroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Only a move past the touch slop that is more horizontal than vertical starts a
                // drag, so vertical moves stay with the parent list. Disallowing intercept keeps
                // the parent from taking the gesture.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the open row's content closes it instead of clicking the content.
                if (isOpen() && ev.getX() + getScrollX() < getWidth()) {
                    close();
                    return true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises scrollX by the distance moved since the last
                // event, clamped between 0 and the menu width.
                int target = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(getMenuWidth(), target)), 0);
                lastX = ev.getX();
                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release past halfway opens the menu fully; otherwise it closes. With a 160px
                // menu, scrollX 81 opens and 80 closes.
                if (getScrollX() > getMenuWidth() / 2) {
                    open();
                } else {
                    close();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * Added to a RecyclerView: when a touch starts outside the row whose menu is open, that menu
     * closes.
     */
    public static class SwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        public SwipeItemTouchListener(Context context) {
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            if (e.getActionMasked() != MotionEvent.ACTION_DOWN) {
                return false;
            }
            // findChildViewUnder gives the row under the touch, or null; with null, every open row
            // is closed.
            View touched = rv.findChildViewUnder(e.getX(), e.getY());
            for (int i = 0; i < rv.getChildCount(); i++) {
                View row = rv.getChildAt(i);
                if (row == touched) {
                    continue;
                }
                SwipeItemLayout swipe = findSwipe(row);
                if (swipe != null && swipe.isOpen()) {
                    swipe.close();
                }
            }
            // Always returns false, so the RecyclerView and the touched row still receive the
            // gesture.
            return false;
        }

        /**
         * Depth-first search for the first SwipeItemLayout in the row's view tree, checking the
         * row itself first.
         */
        private static SwipeItemLayout findSwipe(View view) {
            if (view instanceof SwipeItemLayout) {
                return (SwipeItemLayout) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    SwipeItemLayout found = findSwipe(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
