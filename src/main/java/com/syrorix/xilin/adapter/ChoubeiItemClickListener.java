/*
 * Forwards a click on one row of a YeweihuiChoubeiAdapter to its listener, passing the clicked
 * view and the row position fixed at construction.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class ChoubeiItemClickListener implements View.OnClickListener {
    final YeweihuiChoubeiAdapter adapter;
    final int position;

    ChoubeiItemClickListener(YeweihuiChoubeiAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
