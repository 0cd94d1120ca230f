/*
 * Keeps NewsAndKnowledgeActivity's tab views in step with the ViewPager: when a page is selected,
 * only the tab at that index is marked selected.
 */
package com.syrorix.xilin.activity;

import androidx.viewpager.widget.ViewPager;

class NewsTabPageListener implements ViewPager.OnPageChangeListener {
    final NewsAndKnowledgeActivity activity;

    NewsTabPageListener(NewsAndKnowledgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        int count = activity.tabViews.length;
        // Example: with three tabs and position 1, tabs 0 and 2 are deselected and tab 1 is
        // selected; a position past the array selects none.
        for (int i = 0; i < count; i++) {
            if (position == i) {
                activity.tabViews[i].setSelected(true);
            } else {
                activity.tabViews[i].setSelected(false);
            }
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
