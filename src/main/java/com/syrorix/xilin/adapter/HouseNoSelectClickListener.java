/*
 * Forwards a click to the house-number select adapter's itemClickListener with the captured
 * position; that listener must be set before any click.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class HouseNoSelectClickListener implements View.OnClickListener {
    final HouseNoSelectAdapter adapter;
    final int position;

    HouseNoSelectClickListener(HouseNoSelectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
       adapter.itemClickListener.onItemClick(view,this.position);
    }
}
