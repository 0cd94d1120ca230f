package com.syrorix.xilin.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Supplies pages from fragment.fragments and titles from fragment.tabNames; getCount uses titles, so
 * fragments needs at least as many entries.
 */
class CategoryPagerAdapter extends FragmentPagerAdapter {
    final WentilanFrg fragment;

    CategoryPagerAdapter(final WentilanFrg fragment, final FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment)fragment.tabFragments.get(position);
    }

    @Override
    public int getCount() {
        return fragment.tabNames.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragment.tabNames[position];
    }


}
