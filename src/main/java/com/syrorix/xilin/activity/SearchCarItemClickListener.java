/*
 * Opens OtherPersonIndexActivity for the owner of the tapped vehicle. The position indexes the
 * activity's vehicleResponse vehicle list, so that list must follow the adapter's order, and that
 * vehicle's user id is passed as the "id" extra.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class SearchCarItemClickListener implements ItemClickListener {
    final SearchNeighberByCarActivity activity;

    SearchCarItemClickListener(SearchNeighberByCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent(activity, OtherPersonIndexActivity.class);
        intent.putExtra("id", activity.vehicleResponse.getVehicles().get(position).getUser().getId());
        activity.startActivity(intent);
    }
}
