/*
 * Forwards a click on a house-number row's edit control to the adapter's addClickListener, along
 * with the row position captured at construction.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class HouseNoEditClickListener implements View.OnClickListener {
    final HouseNoManagementAdapter adapter;
    final int position;

    HouseNoEditClickListener(HouseNoManagementAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.addClickListener.onItemClick(v, position);
    }
}
