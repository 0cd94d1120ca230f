/*
 * Sends a click to the adapter's addCarListener with the position captured at construction, and
 * ignores the click while that listener is null.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class CarListPrimaryClickListener implements View.OnClickListener {
    final CarListAdapter adapter;
    final int position;

    CarListPrimaryClickListener(CarListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.addCarListener!=null){
            adapter.addCarListener.onItemClick(view,this.position);
        }
    }
}
