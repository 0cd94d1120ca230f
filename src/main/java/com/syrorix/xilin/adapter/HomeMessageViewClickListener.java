/*
 * Row click handler forwarding the clicked view and the position captured at construction to the
 * adapter's itemClickListener.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class HomeMessageViewClickListener implements View.OnClickListener {
    final HomeMessageNewAdapter adapter;
    final int position;

    HomeMessageViewClickListener(HomeMessageNewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.itemClickListener.onItemClick(view, this.position);
    }
}
