/*
 * A ViewPager that can stop swipe paging through setNoScroll, while setCurrentItem still moves
 * between pages. The one-argument setCurrentItem always jumps without animation.
 */
package com.syrorix.xilin.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    private boolean noScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        // Forces an instant jump, so page changes made in code never animate through the pages in
        // between.
        super.setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int i, boolean smooth) {
        super.setCurrentItem(i, smooth);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onInterceptTouchEvent( MotionEvent ev) {
        // When paging is blocked, it never intercepts, so child views still get their touches.
        if (!noScroll)
            return super.onInterceptTouchEvent(ev);
        else
            return false;

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch(ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        // Returning false while blocked leaves the swipe unhandled by the pager.
        if (!noScroll)
            return super.onTouchEvent(ev);
        else
            return false;
    }

    public void setNoScroll(boolean noscroll) {
        noScroll = noscroll;
    }
}
