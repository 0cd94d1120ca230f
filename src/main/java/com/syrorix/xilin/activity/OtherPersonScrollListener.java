/*
 * On another user's profile page, shows or hides the top bar's user name depending on the scroll
 * position. The threshold is computed once, from the tops of several views, and cached in
 * selectedIndex.
 */
package com.syrorix.xilin.activity;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.syrorix.xilin.customview.ObservableScrollView;
import com.syrorix.xilin.listener.ObservableScrollListener;

class OtherPersonScrollListener implements ObservableScrollListener {
    final OtherPersonIndexActivity activity;

    OtherPersonScrollListener(OtherPersonIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // A value of -1 means the threshold is not yet computed. For example, tops of 100 and 40
        // minus 10, 0 and 0 give 130, so the name hides only while y < -130.
        if (activity.selectedIndex == -1) {
            activity.selectedIndex = activity.maincontentContainer.getTop() + activity.name.getTop() - activity.userName.getTop() - activity.floatUserinfoCotainer.getTop() - activity.topBarContainer.getTop();
        }
        Log.d("nfnf", "y:" + y + "   ;nameposition" + activity.selectedIndex);
        if (y < -activity.selectedIndex) {
            activity.topBarContainer.setBackgroundColor(Color.argb(255, 255, 255, 255));
            activity.userName.setVisibility(View.GONE);
        } else {
            activity.topBarContainer.setBackgroundColor(Color.argb(255, 255, 255, 255));
            activity.userName.setVisibility(View.VISIBLE);
        }
    }
}
