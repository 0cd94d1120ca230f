/*
 * Click handler for one row of the car check list: each tap flips the selected flag of the item at
 * the stored position, then redraws the whole list.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class CarListCheckClickListener implements View.OnClickListener {
    final CarListCheckAdapter adapter;
    final int position;

    CarListCheckClickListener(CarListCheckAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.items.get(position).setSelected(!adapter.items.get(position).isSelected());
        adapter.notifyDataSetChanged();
    }
}
