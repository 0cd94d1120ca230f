/*
 * Forwards a click on a detail item to the adapter's listener, together with the position captured
 * when this listener was constructed.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class PoliceAnswerDetailClickListener implements View.OnClickListener {
    final PoliceAnswerDetailAdapter adapter;
    final int position;

    PoliceAnswerDetailClickListener(PoliceAnswerDetailAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {

        adapter.listener.onItemClick(v, position);
    }

}
