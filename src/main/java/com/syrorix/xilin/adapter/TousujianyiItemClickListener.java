/*
 * Forwards a row click to TousujianyiNewAdapter's listener, with the view and the position fixed
 * at construction; that listener must be non-null.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class TousujianyiItemClickListener
        implements View.OnClickListener {

    final TousujianyiNewAdapter adapter;
    final int position;

    TousujianyiItemClickListener(TousujianyiNewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
};
