/*
 * Feeds the HuzhuFrg view pager from the fragment's pages and tabTitles arrays, so each position
 * maps to one page and its title.
 */
package com.syrorix.xilin.fragment;

import androidx.fragment.app.Fragment;

class HuzhuPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    final HuzhuFrg huzhuFragment;

    HuzhuPagerAdapter(HuzhuFrg huzhuFragment, androidx.fragment.app.FragmentManager fm) {
        super(fm);
        this.huzhuFragment = huzhuFragment;
    }

    @Override
    public Fragment getItem(int position) {
        return this.huzhuFragment.pages[position];
    }

    @Override
    public int getCount() {
        // The count comes from pages only; tabTitles must be at least as long, or getPageTitle
        // throws for later positions.
        return this.huzhuFragment.pages.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.huzhuFragment.tabTitles[position];
    }
}
