/*
 * Opens AddCarsActivity in update mode (updateflag 1) with the id of the vehicle behind the tapped
 * row of OpenedCarListActivity.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.bean.User;

class OpenedCarItemClickListener implements ItemClickListener{
    final OpenedCarListActivity activity;

    OpenedCarItemClickListener(OpenedCarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // With flag 1 the first row is the placeholder and each vehicle sits one row down.
        if (position < activity.flag) {
            return;
        }
        Intent intent1 = new Intent(activity, AddCarsActivity.class);
        intent1.putExtra("updateflag", 1);
        // With flag 1, position 3 reads vehicle index 2; with flag 0, positions map straight to
        // indexes.
        intent1.putExtra("id", User.getInstance().getVehicles().get(position - activity.flag).getId());
        activity.startActivity(intent1);
    }
}
