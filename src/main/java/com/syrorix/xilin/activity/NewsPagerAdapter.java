/*
 * Serves pages straight from NewsAndKnowledgeActivity's mFragments list, so page count and order
 * follow that list.
 */
package com.syrorix.xilin.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class NewsPagerAdapter extends FragmentPagerAdapter {
    final NewsAndKnowledgeActivity activity;

    NewsPagerAdapter(NewsAndKnowledgeActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // position must be below mFragments.size(), the count getCount reports.
        return activity.mFragments.get(position);
    }

    @Override
    public int getCount() {
        return activity.mFragments.size();
    }
}
