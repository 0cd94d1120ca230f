/*
 * The view passes itself, so one listener can tell apart several scroll views it watches.
 */
package com.syrorix.xilin.listener;

import com.syrorix.xilin.customview.ObservableScrollView;

/**
 * Told of each scroll change of an ObservableScrollView: the new and the old scroll position.
 */
public interface ObservableScrollListener {
    void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
}
