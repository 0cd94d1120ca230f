/*
 * ItemClickListener whose onItemClick has an empty body, so a tap reported through it triggers no
 * action at all.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class EmptyItemClickListener implements ItemClickListener {

    final CarListCheckRefreshListener owner;

    EmptyItemClickListener(CarListCheckRefreshListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {

    }
}
