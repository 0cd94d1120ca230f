/*
 * Click handler that passes a tap to the PetsListAdapter's listener, together with the row
 * position fixed when this handler was created.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

@SuppressWarnings("all")
class PetsClickListener implements View.OnClickListener {
    final PetsListAdapter adapter;
    final int position;

    PetsClickListener(PetsListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
