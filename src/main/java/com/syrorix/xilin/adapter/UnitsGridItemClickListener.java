/*
 * Forwards a grid cell click, with the view and the position captured when built, to
 * UnitsGridAdapter's listener, and skips the call when that listener is null.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class UnitsGridItemClickListener implements View.OnClickListener {

    final UnitsGridAdapter adapter;
    final int position;

    UnitsGridItemClickListener(UnitsGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(v, position);
        }
    }
}
