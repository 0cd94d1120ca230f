/*
 * Bridges clicks from an inner small-picture list to HomeMessageNewAdapter's itemClickListener, so
 * a tap on any picture counts as a tap on the home message row that holds it.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class HomeMessageSmallPicItemClickListener implements ItemClickListener {
    final HomeMessageNewAdapter adapter;
    /**
     * The outer row index, captured at construction. The inner list's own index never replaces it.
     */
    final int position;

    HomeMessageSmallPicItemClickListener(HomeMessageNewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The inner list's position is ignored; the outer row position is reported instead.
        this.adapter.itemClickListener.onItemClick(view, this.position);
    }
}
