/*
 * Forwards a click on one row of a CaiwuFilterListAdapter to that adapter's listener, passing the
 * clicked view and the row position fixed at construction.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class CaiwuFilterItemClickListener implements View.OnClickListener {
    final CaiwuFilterListAdapter adapter;
    final int position;

    CaiwuFilterItemClickListener(CaiwuFilterListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
