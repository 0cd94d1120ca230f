/*
 * Keeps the scrollable layout of YeweihuiTousuSubCategoryActivity pointed at the fragment on the
 * selected page, so scrolling is handed to the page now shown.
 */
package com.syrorix.xilin.activity;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.cpoopc.scrollablelayoutlib.ScrollableHelper;

class TousuPageChangeListener implements ViewPager.OnPageChangeListener {

    final YeweihuiTousuSubCategoryActivity activity;

    TousuPageChangeListener(YeweihuiTousuSubCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Log.e("onPageSelected", "page:" + position);
        // Every entry in mFragments must implement ScrollableHelper.ScrollableContainer, and the
        // list needs an entry for every page index; otherwise the cast or get throws.
        activity.scrollableLayout.getHelper().setCurrentScrollableContainer(
                (ScrollableHelper.ScrollableContainer) activity.mFragments.get(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
