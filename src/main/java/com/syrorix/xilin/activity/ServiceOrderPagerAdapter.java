/*
 * Supplies ServiceOrderNewActivity's pager from two activity arrays. fragments gives the pages and
 * the page count, and tabTitles gives the tab labels by the same index. So tabTitles needs at
 * least as many entries as fragments, or getPageTitle overruns.
 */
package com.syrorix.xilin.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

class ServiceOrderPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    final ServiceOrderNewActivity activity;

    ServiceOrderPagerAdapter(ServiceOrderNewActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        return activity.fragments[position];
    }

    @Override
    public int getCount() {
        return activity.fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.tabTitles[position];
    }
}
