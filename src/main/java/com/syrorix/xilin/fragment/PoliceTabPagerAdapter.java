/*
 * Pager adapter that reads everything live from the owning fragment: the page count and titles
 * come from tabTitles, and the pages come from the fragments list. Both must have the same length
 * and order.
 */
package com.syrorix.xilin.fragment;

import androidx.fragment.app.Fragment;

class PoliceTabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    final PoliceAndPeopleInteractionFrg fragment;

    PoliceTabPagerAdapter(PoliceAndPeopleInteractionFrg fragment, androidx.fragment.app.FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // The count comes from tabTitles alone, so fragments needs at least this many entries for
        // getItem.
        return fragment.tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragment.tabTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return fragment.fragments.get(position);
    }
}
