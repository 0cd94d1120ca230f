package com.syrorix.xilin.adapter;

import android.view.View;

/**
 * Forwards a click on one row to the SharedMessageDetailAdapter's listener, passing the clicked
 * view and the position given when this listener was created.
 */
class SharedMessageDetailClickListener implements View.OnClickListener {
    final SharedMessageDetailAdapter adapter;
    final int position;

    SharedMessageDetailClickListener(SharedMessageDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
