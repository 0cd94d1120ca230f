/*
 * Keeps the scrollable layout's current container in step with the ViewPager. When a page is
 * selected, the tab fragment at that position becomes the container. This means tabFragments must
 * follow the pager's order, and each entry must implement ScrollableContainer. Scroll progress and
 * scroll state changes are ignored.
 */
package com.syrorix.xilin.fragment;

import androidx.viewpager.widget.ViewPager;

import com.cpoopc.scrollablelayoutlib.ScrollableHelper;

/**
 * Points the scrollable layout at the page that was selected.
 */
class WentilanPageChangeListener implements ViewPager.OnPageChangeListener {
    final WentilanFrg fragment;

    WentilanPageChangeListener(WentilanFrg fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
    @Override
    public void onPageSelected(int position) {
        fragment.scrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) fragment.tabFragments.get(position));
    }
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
