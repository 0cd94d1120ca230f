/*
 * Row click listener of PoliceAnswerListAdapter. It passes the tapped view and its row index to
 * the adapter's listener, which must already be set, because there is no null check.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class PoliceAnswerListItemClickListener implements View.OnClickListener {
    final PoliceAnswerListAdapter adapter;
    final int position;

    PoliceAnswerListItemClickListener(PoliceAnswerListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is fixed when the listener is built, not read again on click.
        this.adapter.listener.onItemClick(v, this.position);
    }
}
