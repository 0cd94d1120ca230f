/*
 * Forwards a click on one row to the CourtSelectAdapter's itemListener, passing the clicked view
 * and the position given when this listener was created.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class CourtSelectClickListener implements View.OnClickListener {
    final CourtSelectAdapter adapter;
    final int position;

    CourtSelectClickListener(CourtSelectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.itemListener.onItemClick(v, position);
    }
}
