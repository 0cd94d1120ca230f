/*
 * Forwards a click to the onItemClick callback stored on LinliFuwuDetailAdapter, passing the
 * clicked view and the position captured when the listener was built.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class DetailItemClickListener implements View.OnClickListener {
    final LinliFuwuDetailAdapter adapter;
    final int position;

    DetailItemClickListener(LinliFuwuDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
