/*
 * Serves the activity's fragments array as pager pages and its titles array as tab titles, reading
 * both on every call.
 */
package com.syrorix.xilin.activity;

import androidx.fragment.app.Fragment;

class MultiHelpPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    final MultiHelpNewActivity activity;

    MultiHelpPagerAdapter(MultiHelpNewActivity activity, androidx.fragment.app.FragmentManager fm) {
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
        // titles is indexed by page position, so it needs at least as many entries as fragments.
        return activity.titles[position];
    }
}
