/*
 * Forwards a click on a police-answer detail row to the adapter's listener, passing the position
 * that was captured at construction.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class PoliceAnswerClickListener implements View.OnClickListener {
    final CallPolicePoliceAnswerDetailAdapter adapter;
    final int position;

    PoliceAnswerClickListener(CallPolicePoliceAnswerDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
