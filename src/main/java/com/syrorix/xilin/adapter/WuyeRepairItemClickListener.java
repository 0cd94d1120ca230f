/*
 * Row click handler forwarding the clicked view and stored position to the adapter's
 * clickListener.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class WuyeRepairItemClickListener implements View.OnClickListener {
    final WuyeBaoxiuListAdapter adapter;
    final int position;

    WuyeRepairItemClickListener(WuyeBaoxiuListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the click is dropped instead of failing.
        if (null != this.adapter.clickListener) {
            this.adapter.clickListener.onItemClick(v, this.position);
        }
    }
}
