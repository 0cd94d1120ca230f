/*
 * Passes a click on a CarListAdapterOld row to the adapter's listener with the position captured
 * at construction; the listener must already be set.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class CarListAdapterOldClickListener implements View.OnClickListener {
    final CarListAdapterOld adapter;
    final int position;

    CarListAdapterOldClickListener(CarListAdapterOld adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(view, position);
    }
}
