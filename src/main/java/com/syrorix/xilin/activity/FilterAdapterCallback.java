/*
 * Applies a filter picked from the filter popup of YeweihuCaiwuListActivity. It closes the popup,
 * stores the picked item's type as filterType, then reloads records with the arguments false, true
 * and 0.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class FilterAdapterCallback implements ItemClickListener {
    FilterAdapterCallback(YeweihuCaiwuListActivity activity) {
        this.activity = activity;
    }
    final YeweihuCaiwuListActivity activity;

    @Override
    public void onItemClick(View view, int position) {
        activity.filterPopup.dismiss();
        activity.filterType = activity.filterItems.get(position).getType();
        activity.loadRecords(false, true, 0);
    }
}
