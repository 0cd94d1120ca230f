/*
 * Forwards a click on one row of a HomePeopleListAdapter to its clickListenerF, passing the
 * clicked view and the row position fixed at construction.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class HomePeopleExtraClickListener implements View.OnClickListener {
    final HomePeopleListAdapter adapter;
    final int position;

    HomePeopleExtraClickListener(HomePeopleListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        adapter.clickListenerF.onItemClick(v, position);
    }
}
