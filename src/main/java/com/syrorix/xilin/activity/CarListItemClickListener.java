/*
 * Opens AddCarsActivity in update mode for the vehicle at the tapped position in
 * User.getInstance().getVehicles().
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.listener.ItemClickListener;

class CarListItemClickListener implements ItemClickListener {
    final CarListActivity activity;

    CarListItemClickListener(CarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent(activity, AddCarsActivity.class);
        // The only extras are updateflag 1 and the vehicle id; position must match the order of
        // the User singleton's vehicle list.
        intent.putExtra("updateflag", 1);
        intent.putExtra("id", User.getInstance().getVehicles().get(position).getId());
        activity.startActivity(intent);
    }
}
