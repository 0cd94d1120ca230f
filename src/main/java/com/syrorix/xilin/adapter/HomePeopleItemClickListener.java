/*
 * Forwards a click on one row of a HomePeopleListAdapter to its clickListenerE, passing the
 * clicked view and the row position fixed at construction.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class HomePeopleItemClickListener implements View.OnClickListener {
    final HomePeopleListAdapter adapter;
    final int position;

    HomePeopleItemClickListener(HomePeopleListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        adapter.clickListenerE.onItemClick(v, position);
    }
}
