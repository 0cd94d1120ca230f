/*
 * Opens AddCarsActivity in update mode for the tapped vehicle of the current user, using the
 * activity held by the refresh listener that created this object.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.listener.ItemClickListener;

class CarListItemListener implements ItemClickListener {
    CarListItemListener(CarListRefreshListener owner) {
        this.owner = owner;
    }
    /**
     * Supplies the activity used both as the intent's context and to start AddCarsActivity.
     */
    final CarListRefreshListener owner;

    @Override
    public void onItemClick(View view, int position) {
        // position indexes User.getInstance().getVehicles(), so the shown list must keep that
        // order. "updateflag" 1 and the vehicle id go to AddCarsActivity.
        Intent intent = new Intent(owner.activity, AddCarsActivity.class);
        intent.putExtra("updateflag", 1);
        intent.putExtra("id", User.getInstance().getVehicles().get(position).getId());
        owner.activity.startActivity(intent);
    }
}
