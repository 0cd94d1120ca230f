/*
 * Keeps the ScrollableLayout of PoliceAndPeopleInteractionFrg pointed at whichever page the
 * ViewPager selects; scroll progress and state callbacks are ignored.
 */
package com.syrorix.xilin.fragment;

import androidx.viewpager.widget.ViewPager;

class PoliceInteractionPageChangeListener implements ViewPager.OnPageChangeListener {
    final PoliceAndPeopleInteractionFrg interactionFrg;

    PoliceInteractionPageChangeListener(PoliceAndPeopleInteractionFrg policeAndPeopleInteractionFrg) {
        this.interactionFrg = policeAndPeopleInteractionFrg;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The selected position indexes the fragment's fragments list, and the element is cast to
        // ScrollableContainer. Every page in that list must implement it, or selecting that page
        // throws ClassCastException.
        interactionFrg.scrollableLayout.getHelper().setCurrentScrollableContainer((com.cpoopc.scrollablelayoutlib.ScrollableHelper.ScrollableContainer) interactionFrg.fragments.get(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
