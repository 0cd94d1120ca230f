/*
 * Passes a row click, with the position given to the constructor, to the item listener of
 * LinliFuwuListAdapter.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class LinliFuwuItemClickListener implements View.OnClickListener {
    final LinliFuwuListAdapter adapter;
    final int position;

    LinliFuwuItemClickListener(LinliFuwuListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
