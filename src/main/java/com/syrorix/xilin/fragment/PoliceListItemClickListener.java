package com.syrorix.xilin.fragment;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

/**
 * Click listener for the police list; clicks are ignored.
 */
class PoliceListItemClickListener implements ItemClickListener {
    final PoliceListResponseHandler owner;

    PoliceListItemClickListener(PoliceListResponseHandler owner) {
        this.owner = owner;
    }
    /**
     * owner is stored but not read. Every click, at any position, does nothing.
     */
    @Override
    public void onItemClick(View view, int position) {
    }
}
