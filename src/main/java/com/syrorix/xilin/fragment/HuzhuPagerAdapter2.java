/*
 * Feeds a view pager straight from HuzhuFrg1's pages and tabTitles arrays, with the pager position
 * used as the array index.
 */
package com.syrorix.xilin.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

class HuzhuPagerAdapter2 extends androidx.fragment.app.FragmentPagerAdapter {
    final HuzhuFrg1 fragment;

    HuzhuPagerAdapter2(HuzhuFrg1 fragment1, FragmentManager fragmentmanager) {
        super(fragmentmanager);
        fragment = fragment1;
    }

    @Override
    public Fragment getItem(int i) {
        return fragment.pages[i];
    }

    @Override
    public int getCount() {
        return fragment.pages.length;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // The page count comes from pages, so tabTitles must be at least as long as pages.
        return fragment.tabTitles[i];
    }
}
