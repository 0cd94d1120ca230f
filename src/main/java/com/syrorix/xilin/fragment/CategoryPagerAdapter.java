package com.syrorix.xilin.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.n_2;
import androidx.fragment.app.z;

/**
 * Supplies pages from fragment.fragments and titles from fragment.titles; getCount uses titles, so
 * fragments needs at least as many entries.
 */
class CategoryPagerAdapter extends z {
    final WentilanFrg fragment;

    CategoryPagerAdapter(final WentilanFrg fragment, final n_2 fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public Fragment a(int position) {
        return (Fragment)fragment.fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragment.titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragment.titles[position];
    }


}
