/*
 * Forwards a click on an OthersCarListAdapter row to the adapter's clickListener, with the view
 * and the position stored at construction.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class OthersCarClickListener implements View.OnClickListener {
    final int position;

    OthersCarClickListener(OthersCarListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    final OthersCarListAdapter adapter;

    @Override
    public void onClick(View v) {
        adapter.clickListener.onItemClick(v,position);
    }
}
