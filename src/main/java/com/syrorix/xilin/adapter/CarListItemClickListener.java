/*
 * Sends a row click to the adapter's completeAndNextListener with the position captured when this
 * object was built; a null listener drops the click.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class CarListItemClickListener implements View.OnClickListener {
    final CarListAdapter adapter;
    final int position;

    CarListItemClickListener(CarListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.completeAndNextListener != null) {
            adapter.completeAndNextListener.onItemClick(view, this.position);
        }
    }
}
