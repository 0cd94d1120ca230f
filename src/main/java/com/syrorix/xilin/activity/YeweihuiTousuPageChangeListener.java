/*
 * Keeps the ScrollableLayout's scroll target in step with the ViewPager. When a page is selected,
 * the fragment at that index becomes the current scrollable container. Scroll progress and
 * scroll-state changes are ignored.
 */
package com.syrorix.xilin.activity;

import androidx.viewpager.widget.ViewPager;

import com.cpoopc.scrollablelayoutlib.ScrollableHelper;

class YeweihuiTousuPageChangeListener implements ViewPager.OnPageChangeListener {
    final YeweihuiTousuActivity activity;

    YeweihuiTousuPageChangeListener(YeweihuiTousuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Each entry in mFragments must implement ScrollableHelper.ScrollableContainer, or this
        // cast throws ClassCastException.
        activity.scrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) activity.mFragments.get(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
