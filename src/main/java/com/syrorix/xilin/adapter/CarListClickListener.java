/*
 * Forwards a car-list row click to the adapter's completeListener with the bound position; when no
 * completeListener is set, the click does nothing.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class CarListClickListener implements View.OnClickListener {
    final CarListAdapter adapter;
    final int position;

    CarListClickListener(CarListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.completeListener != null) {
            adapter.completeListener.onItemClick(v, position);
        }
    }
}
