/*
 * Removes the tapped vehicle from the activity's in-memory list, refreshes the adapter and ends
 * any pull-to-refresh on the car list; no request is sent from here.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class RegistCarDeleteListener implements ItemClickListener {
    final RegistCarListActivity activity;

    RegistCarDeleteListener(RegistCarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.vehicles.remove(position);
        activity.adapter.notifyDataSetChanged();
        activity.carsList.refreshComplete();
    }
}
