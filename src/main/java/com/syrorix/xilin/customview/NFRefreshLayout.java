/*
 * Sets up a pull-to-refresh layout with a fixed look: a SinaRefreshView header with the app's
 * arrow, a brown text color and a yellow background, no top overscroll, automatic load-more, and a
 * LoadingView footer. Both shorter constructors chain into the three-argument one, so every way of
 * creating it gets this setup.
 */
package com.syrorix.xilin.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.syrorix.xilin.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

public class NFRefreshLayout extends TwinklingRefreshLayout {
    public NFRefreshLayout(Context context) {
        this(context, null);
    }

    public NFRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NFRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        SinaRefreshView refreshView = new SinaRefreshView(context);
        refreshView.setArrowResource(R.drawable.arrow);
        refreshView.setTextColor(0xFF745D5C);
        refreshView.setBackgroundColor(getResources().getColor(R.color.nf_yellow_f8b13c));
        this.setHeaderView(refreshView);
        this.setOverScrollTopShow(false);
        this.setAutoLoadMore(true);
        this.setBottomView(new LoadingView(context));
    }
}
