/*
 * Forwards a click on one row of a CaiwuHomeListAdapter to that adapter's listener, passing the
 * clicked view and the row position fixed at construction.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class CaiwuHomeItemClickListener implements View.OnClickListener {
    final CaiwuHomeListAdapter adapter;
    final int position;

    CaiwuHomeItemClickListener(CaiwuHomeListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
