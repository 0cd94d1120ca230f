/*
 * Forwards a click on one list row to the adapter's itemListener, passing the clicked view and the
 * row position that was fixed when this listener was built.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class CourtChangeClickListener implements View.OnClickListener {
    final CourtChangeListAdapter adapter;
    final int position;

    CourtChangeClickListener(CourtChangeListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.itemListener.onItemClick(v, position);
    }
}
