/*
 * Item click listener that NewCarListRefreshListener hands to NewCarListAdapter. It keeps that
 * holder but never reads it.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class NewCarListEmptyItemClickListener implements ItemClickListener {
    final NewCarListRefreshListener holder;
    NewCarListEmptyItemClickListener(NewCarListRefreshListener holder) {
        this.holder = holder;
    }

    /**
     * Does nothing, so item taps in this list have no effect.
     */
    @Override
    public void onItemClick(View view, int position) {
    }
}
