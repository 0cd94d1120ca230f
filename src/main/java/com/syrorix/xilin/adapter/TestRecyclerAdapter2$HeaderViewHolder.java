/*
 * View holder with a single RecyclerView field, which its binding class fills from the layout.
 */
package com.syrorix.xilin.adapter;

import androidx.recyclerview.widget.RecyclerView;

class TestRecyclerAdapter2$HeaderViewHolder extends RecyclerView.ViewHolder {
    RecyclerView recycler;

    protected TestRecyclerAdapter2$HeaderViewHolder() {
        super(null);
    }
}
