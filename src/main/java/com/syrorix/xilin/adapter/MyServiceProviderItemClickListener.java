/*
 * Forwards a click on one row of a MyServiceProviderAdapter to its listener, passing the clicked
 * view and the row position fixed at construction, unchanged.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class MyServiceProviderItemClickListener implements View.OnClickListener {
    final MyServiceProviderAdapter adapter;
    final int position;

    MyServiceProviderItemClickListener(MyServiceProviderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
