/*
 * Forwards a click on a house-number row to the adapter's itemClickListener with the position
 * fixed when this listener was created.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class HouseNoClickListener implements View.OnClickListener {
    final HouseNoManagementAdapter adapter;
    final int position;

    HouseNoClickListener(HouseNoManagementAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.itemClickListener.onItemClick(v, position);
    }
}
