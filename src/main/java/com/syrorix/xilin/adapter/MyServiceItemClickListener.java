/*
 * Forwards a click on one row of a MyServiceAdapter to its listener, passing the clicked view and
 * the row position fixed at construction.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class MyServiceItemClickListener implements View.OnClickListener {
    final MyServiceAdapter adapter;
    final int position;

    MyServiceItemClickListener(MyServiceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
