/*
 * Passes a click on a SharedMessageAdapter row to the adapter's listener, together with the row
 * position fixed when this listener was created.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class SharedMessageClickListener implements View.OnClickListener {
    final int position;
    final SharedMessageAdapter adapter;

    SharedMessageClickListener(SharedMessageAdapter adapter, int position) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(view, position);
    }
}
