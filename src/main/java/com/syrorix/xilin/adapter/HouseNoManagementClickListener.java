/*
 * Passes a click to the house-number adapter's itemClickListener with the position fixed at
 * construction; the itemClickListener must be non-null when clicked.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class HouseNoManagementClickListener implements View.OnClickListener {
    final HouseNoManagementAdapter adapter;
    final int position;

    HouseNoManagementClickListener(HouseNoManagementAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View view) {
        adapter.itemClickListener.onItemClick(view, position);
    }
}
