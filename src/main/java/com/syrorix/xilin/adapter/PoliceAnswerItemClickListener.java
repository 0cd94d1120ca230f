/*
 * Forwards a police answer row click to PoliceAnswerDetailAdapter's listener, with the view and
 * the position fixed when built; that listener is not null-checked.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class PoliceAnswerItemClickListener
        implements View.OnClickListener {

    final PoliceAnswerDetailAdapter adapter;
    final int position;

    PoliceAnswerItemClickListener(PoliceAnswerDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
};
