package com.syrorix.xilin.adapter;

import android.view.View;

/**
 * Forwards a click on one row to the OthersVisitorsAdapter's itemListener, passing the clicked
 * view and the position given when this listener was created.
 */
class OthersVisitorsClickListener implements View.OnClickListener {
    final OthersVisitorsAdapter adapter;
    final int position;

    OthersVisitorsClickListener(OthersVisitorsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.itemListener.onItemClick(v, position);
    }
}
