/*
 * Passes a click on a MyNeigberListAdapter row to the adapter's listener, with the view and the
 * position fixed when the handler was made.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class NeighborClickListener implements View.OnClickListener {
    final int position;

    NeighborClickListener(MyNeigberListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    final MyNeigberListAdapter adapter;

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v,position);
    }
}
