/*
 * Opens AddCarsActivity in update mode for the tapped car, passing as the id extra the id of the
 * vehicle at that position in the current user's vehicle list.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.listener.ItemClickListener;

class CarItemClickListener implements ItemClickListener {
    final OpenedCarListRefreshListener holder;
    CarItemClickListener(OpenedCarListRefreshListener holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent2 = new Intent(holder.activity, AddCarsActivity.class);
        intent2.putExtra("updateflag", 1);
        // The position indexes User.getInstance().getVehicles() at click time; a position outside
        // that list throws IndexOutOfBoundsException.
        intent2.putExtra("id", User.getInstance().getVehicles().get(position).getId());
        holder.activity.startActivity(intent2);
    }
}
