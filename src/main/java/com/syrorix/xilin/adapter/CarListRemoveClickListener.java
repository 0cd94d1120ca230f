/*
 * Removes the entry at the captured position from the adapter's items, then refreshes the adapter
 * so the list shows the shorter data.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class CarListRemoveClickListener implements View.OnClickListener {
    final CarListAdapter adapter;
    final int position;

    CarListRemoveClickListener(CarListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.items.remove(position);
        adapter.refresh();
    }
}
