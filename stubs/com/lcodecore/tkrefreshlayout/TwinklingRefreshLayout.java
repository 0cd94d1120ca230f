/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecorex:tkrefreshlayout), which no registry here
 * serves. A FrameLayout around the list it holds: pulling the list down at its top (or
 * startRefresh()) calls the listener's onRefresh, pulling it up at its end (or coming to rest there
 * with auto load-more) calls onLoadMore; the finish calls end the state and tell the listener.
 * The header view is shown above the list while a refresh runs. Only the members the app calls.
 */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean autoLoadMore;
    private boolean enableOverScroll = true;
    private boolean overScrollTopShow = true;
    private boolean refreshing;
    private boolean loadingMore;
    private View headerView;
    private View bottomView;
    private float downY;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (autoLoadMore && !loadingMore && !refreshing && atEnd()) {
                startLoadMore();
            }
        });
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void setAutoLoadMore(boolean auto) {
        autoLoadMore = auto;
    }

    /**
     * Both overscroll flags are only stored and nothing here reads them, so no bounce happens at
     * the list's edges, unlike the library, where enabled overscroll lets a fling bounce past the
     * top or end.
     */
    public void setEnableOverScroll(boolean enable) {
        enableOverScroll = enable;
    }

    public void setOverScrollTopShow(boolean show) {
        overScrollTopShow = show;
    }

    public void setHeaderView(View header) {
        headerView = header;
    }

    public void setBottomView(View bottom) {
        bottomView = bottom;
    }

    public void startRefresh() {
        if (!enableRefresh || refreshing) {
            return;
        }
        refreshing = true;
        showEdge(headerView, Gravity.TOP);
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    public void startLoadMore() {
        if (!enableLoadmore || loadingMore) {
            return;
        }
        loadingMore = true;
        showEdge(bottomView, Gravity.BOTTOM);
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    public void finishRefreshing() {
        if (refreshing) {
            refreshing = false;
            hideEdge(headerView);
            if (listener != null) {
                listener.onFinishRefresh();
            }
        }
    }

    public void finishLoadmore() {
        if (loadingMore) {
            loadingMore = false;
            hideEdge(bottomView);
            if (listener != null) {
                listener.onFinishLoadMore();
            }
        }
    }

    private void showEdge(View view, int gravity) {
        if (view != null && view.getParent() == null) {
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        }
    }

    private void hideEdge(View view) {
        if (view != null && view.getParent() == this) {
            removeView(view);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != bottomView) {
                return child;
            }
        }
        return null;
    }

    private boolean atEnd() {
        View content = content();
        return content != null && content.getHeight() > 0 && !content.canScrollVertically(1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getRawY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = event.getRawY() - downY;
            float slop = getResources().getDisplayMetrics().density * 60;
            View content = content();
            if (dy > slop && content != null && !content.canScrollVertically(-1)) {
                startRefresh();
            } else if (-dy > slop && content != null && !content.canScrollVertically(1)) {
                startLoadMore();
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
