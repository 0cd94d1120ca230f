/*
 * Passes a home message row click to HomeMessageNewAdapter's itemClickListener, with the view and
 * the position fixed at construction; the listener is called without a null check.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class HomeMessageItemClickListener
        implements View.OnClickListener {

    final HomeMessageNewAdapter adapter;
    final int position;

    HomeMessageItemClickListener(HomeMessageNewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.itemClickListener.onItemClick(v, position);
    }
};
