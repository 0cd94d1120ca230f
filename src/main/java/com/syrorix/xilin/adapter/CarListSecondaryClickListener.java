/*
 * Sends a click to the adapter's deleteListener with the position captured when this object was
 * built; a null deleteListener drops the click.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class CarListSecondaryClickListener implements View.OnClickListener {
    final CarListAdapter adapter;
    final int position;

    CarListSecondaryClickListener(CarListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.deleteListener != null) {
            adapter.deleteListener.onItemClick(view, this.position);
        }
    }
}
