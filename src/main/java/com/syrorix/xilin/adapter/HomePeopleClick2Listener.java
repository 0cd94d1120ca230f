/*
 * Sends a click on a home people row to the adapter's clickListenerF, with the position captured
 * at construction.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class HomePeopleClick2Listener implements View.OnClickListener {
    final HomePeopleListAdapter adapter;
    final int position;

    HomePeopleClick2Listener(HomePeopleListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.clickListenerF.onItemClick(v, position);
    }
}
