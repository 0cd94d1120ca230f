/*
 * Sends a home people row click to the adapter's clickListenerE; there is no null check, so that
 * listener must be set first.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class HomePeopleClick3Listener implements View.OnClickListener {
    final HomePeopleListAdapter adapter;
    final int position;

    HomePeopleClick3Listener(HomePeopleListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.clickListenerE.onItemClick(v, position);
    }
}
