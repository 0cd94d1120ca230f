/*
 * Pager adapter that serves the activity's prepared fragments and tab titles by position. The page
 * count comes from tabTitles, so mFragments needs at least that many entries.
 */
package com.syrorix.xilin.activity;

import androidx.fragment.app.Fragment;

class TousuPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    final YeweihuiTousuSubCategoryActivity activity;

    TousuPagerAdapter(YeweihuiTousuSubCategoryActivity activity, androidx.fragment.app.FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // position ranges from 0 to tabTitles.length minus one, and each value must have a
        // fragment at the same index.
        return (Fragment) activity.mFragments.get(position);
    }

    @Override
    public int getCount() {
        return activity.tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.tabTitles[position];
    }
}
