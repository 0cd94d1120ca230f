/*
 * Forwards a home tab click to the adapter's clickListener, passing the position captured when
 * this listener was built.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class HomeTabClickListener implements View.OnClickListener {
    final HomeTabListAdapter adapter;
    final int position;

    HomeTabClickListener(HomeTabListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.clickListener.onItemClick(v, position);
    }
}
