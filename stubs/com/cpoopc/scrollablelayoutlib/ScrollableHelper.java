/*
 * Stand-in for ScrollableLayout's ScrollableHelper (com.github.cpoopc:scrollablelayoutlib): knows
 * which scrolling view (the current page's) the layout hands its scroll on to.
 */
package com.cpoopc.scrollablelayoutlib;

import android.view.View;

public class ScrollableHelper {
    public interface ScrollableContainer {
        View getScrollableView();
    }

    private ScrollableContainer container;

    public void setCurrentScrollableContainer(ScrollableContainer container) {
        this.container = container;
    }

    /** Whether the current scrolling view shows its first row (true when there is none). */
    public boolean isTop() {
        View view = container == null ? null : container.getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }
}
