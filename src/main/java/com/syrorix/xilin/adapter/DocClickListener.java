/*
 * Click handler that passes the clicked view and the row position fixed at construction to the
 * item listener of a DocListAdapter.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class DocClickListener implements View.OnClickListener {
    final DocListAdapter adapter;
    final int position;

    DocClickListener(DocListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.itemListener.onItemClick(view, position);
    }
}
