/*
 * Forwards a click on one row of a PushMessageAdapter to its listener, passing the clicked view
 * and the row position fixed at construction.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class PushMessageItemClickListener implements View.OnClickListener {
    final PushMessageAdapter adapter;
    final int position;

    PushMessageItemClickListener(PushMessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
