/*
 * Forwards a click to the visitors adapter's refuse listener, with the row position fixed at
 * construction. It does nothing when that listener is null.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class VisitorClickListener implements View.OnClickListener {
    final OthersVisitorsAdapter adapter;
    final int position;

    VisitorClickListener(OthersVisitorsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.refuseListener != null){
            adapter.refuseListener.onItemClick(view, position);
        }
    }
}
