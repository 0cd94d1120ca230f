/*
 * Feeds the complaint tab pager by reading YeweihuiTousuActivity's mFragments list and tabTitles
 * array directly at each call. The adapter holds only the activity reference and keeps no copy of
 * either field.
 */
package com.syrorix.xilin.activity;

import androidx.fragment.app.Fragment;

/**
 * getCount comes from tabTitles, so mFragments must hold at least tabTitles.length fragments, in
 * tab order.
 */
class YeweihuiTousuPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    final YeweihuiTousuActivity activity;

    YeweihuiTousuPagerAdapter(YeweihuiTousuActivity activity, androidx.fragment.app.FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // The position comes from the pager and is always below getCount(). Any index past
        // mFragments' size throws, so the list must be filled before the pager asks for pages.
        return activity.mFragments.get(position);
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
