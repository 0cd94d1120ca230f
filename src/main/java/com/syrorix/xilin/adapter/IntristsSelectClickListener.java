/*
 * Forwards a click on an IntristsSelectAdapter row to the adapter's itemClickListener, with the
 * clicked view and the position fixed when created.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class IntristsSelectClickListener implements View.OnClickListener {
    final IntristsSelectAdapter adapter;
    final int position;

    IntristsSelectClickListener(final IntristsSelectAdapter _adapter, int _position) {
        adapter = _adapter;
        position = _position;
    }

    @Override
    public void onClick(View v) {
        adapter.itemClickListener.onItemClick(v, position);
    }
}
