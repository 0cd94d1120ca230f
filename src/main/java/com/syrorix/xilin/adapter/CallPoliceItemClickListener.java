/*
 * Forwards a click on a call-police list row to the adapter's listener, passing the row position
 * fixed when this listener was created.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class CallPoliceItemClickListener implements View.OnClickListener {
    final CallPoliceListAdapter adapter;
    final int position;

    CallPoliceItemClickListener(CallPoliceListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
