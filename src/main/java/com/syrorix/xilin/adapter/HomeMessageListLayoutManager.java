/*
 * Vertical LinearLayoutManager, keeping a HomeMessageNewAdapter reference, that reports it cannot
 * scroll vertically, so a RecyclerView using it never scrolls its own rows.
 */
package com.syrorix.xilin.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

class HomeMessageListLayoutManager extends LinearLayoutManager {

    final HomeMessageNewAdapter adapter;

    HomeMessageListLayoutManager(HomeMessageNewAdapter adapter, Context context) {
        super(context);

        this.adapter = adapter;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
};
