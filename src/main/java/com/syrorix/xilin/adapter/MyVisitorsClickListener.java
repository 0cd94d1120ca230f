/*
 * Forwards a visitor-list row click to the adapter's listener, passing the position recorded at
 * construction.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class MyVisitorsClickListener implements View.OnClickListener {
    final MyVisitorsListAdapter adapter;
    final int position;

    MyVisitorsClickListener(MyVisitorsListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
