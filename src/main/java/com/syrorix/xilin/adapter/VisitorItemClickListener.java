/*
 * Forwards a click to an OthersVisitorsAdapter's agreeListener, along with the row position
 * captured at creation.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class VisitorItemClickListener implements View.OnClickListener {
    final OthersVisitorsAdapter adapter;
    final int position;

    VisitorItemClickListener(OthersVisitorsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Read at click time, so a listener set later is used. When none is set, the click is
        // dropped.
        ItemClickListener listener = adapter.agreeListener;
        if (listener != null) {
            listener.onItemClick(view, position);
        }
    }
}
