/*
 * Forwards a click on a document list row to the adapter's open listener, along with the row
 * position captured when this listener was built.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class DocItemClickListener implements View.OnClickListener {
    final DocListAdapter adapter;
    final int position;

    DocItemClickListener(DocListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.openListener.onItemClick(view, position);
    }
}
