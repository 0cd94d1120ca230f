/*
 * Forwards a click on one row to the MyResponseOrderListAdapter's listener, passing the clicked
 * view and the position given when this listener was created.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class MyResponseOrderClickListener implements View.OnClickListener {
    final MyResponseOrderListAdapter adapter;
    final int position;

    MyResponseOrderClickListener(MyResponseOrderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
