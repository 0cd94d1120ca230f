/*
 * Relays taps on a row of the police answer detail list to that adapter's listener, so whoever
 * sets that listener decides what the tap does.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

/**
 * Forwards the click to the adapter's listener with the position fixed at construction; there is
 * no null check.
 */
class CallPoliceAnswerReplyClickListener implements View.OnClickListener {
    final CallPolicePoliceAnswerDetailAdapter adapter;
    /**
     * Captured at construction. If items are inserted or removed without rebinding, this index
     * points at a different item.
     */
    final int position;

    CallPoliceAnswerReplyClickListener(CallPolicePoliceAnswerDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
