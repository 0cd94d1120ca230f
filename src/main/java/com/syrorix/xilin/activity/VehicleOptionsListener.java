/*
 * Acts on the option chosen for one vehicle in the user's list. Option 0 deletes it by id, and
 * option 1 opens AddCarsActivity in update mode with "updateflag" 1 and its id.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.User;

class VehicleOptionsListener implements MaterialDialog.ListCallback {
    final NewCarItemClickListener owner;
    final int position;

    VehicleOptionsListener(NewCarItemClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        // Any other index does nothing. position is applied to User.getInstance().getVehicles()
        // when the choice is made, so it must still be a valid index then.
        switch (which) {
            case 0:
                owner.activity.deleteCar(User.getInstance().getVehicles().get(position).getId());
                break;
            case 1:
                Intent addCar = new Intent(owner.activity, AddCarsActivity.class);
                addCar.putExtra("updateflag", 1);
                addCar.putExtra("id", User.getInstance().getVehicles().get(position).getId());
                owner.activity.startActivity(addCar);
                break;
        }
    }
}
