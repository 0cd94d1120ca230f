package com.syrorix.xilin.adapter;

import android.view.View;

/**
 * Forwards the click to the adapter's listener with the position fixed at construction; there is
 * no null check.
 */
class PoliceAnswerItemClickListener3 implements View.OnClickListener {
    final CallPolicePoliceAnswerDetailAdapter adapter;
    final int position;

    PoliceAnswerItemClickListener3(CallPolicePoliceAnswerDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
