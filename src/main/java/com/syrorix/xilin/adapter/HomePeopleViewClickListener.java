/*
 * Row click handler forwarding the clicked view and its stored position to the people adapter's
 * clickListenerD.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class HomePeopleViewClickListener implements View.OnClickListener {
    final HomePeopleListAdapter adapter;
    final int position;

    HomePeopleViewClickListener(HomePeopleListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.clickListenerD.onItemClick(v, this.position);
    }
}
