/*
 * Forwards a click on a car-list check row to the adapter's listener, passing the clicked view and
 * the position fixed when this handler was built.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class CarListCheckItemClickListener implements View.OnClickListener {
    final CarListCheckAdapter adapter;
    final int position;

    CarListCheckItemClickListener(CarListCheckAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(view, position);
    }
}
