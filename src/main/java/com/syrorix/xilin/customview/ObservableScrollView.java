/*
 * A ScrollView that reports every scroll change to one optional listener, passing itself and the
 * new and old positions.
 */
package com.syrorix.xilin.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.syrorix.xilin.listener.ObservableScrollListener;

public class ObservableScrollView extends ScrollView {
	private ObservableScrollListener scrollListener = null;
	
	public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
	    super(context, attrs, defStyle);
	}
	
	public ObservableScrollView(Context context, AttributeSet attrs) {
	    super(context, attrs);
	}
	
	public ObservableScrollView(Context context) {
	    super(context);
	}
	
	@Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Runs the ScrollView's own handling first, then notifies the listener. Nothing is sent
        // while no listener is set.
        super.onScrollChanged(l, t, oldl, oldt);
        if(scrollListener != null) {
            scrollListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops notifications.
     */
    public void setScrollViewListener(ObservableScrollListener scrollViewListener) {
        this.scrollListener = scrollViewListener;
    }
}
