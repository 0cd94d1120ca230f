/*
 * Passes a home people row click and its construction-time position to the adapter's
 * clickListenerE.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class HomePeopleClickListener implements View.OnClickListener {
    final HomePeopleListAdapter adapter;
    final int position;

    HomePeopleClickListener(HomePeopleListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.clickListenerE.onItemClick(v, position);
    }
}
