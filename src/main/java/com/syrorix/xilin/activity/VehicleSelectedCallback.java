/*
 * Acts on the choice made in a vehicle action dialog for the user's vehicle at vehicleIndex.
 * Position 0 asks the activity to delete it by id, and position 1 opens AddCarsActivity with
 * updateflag 1 and that id.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.User;

class VehicleSelectedCallback implements MaterialDialog.ListCallback {
    final RecyclerItemClickListener outer;
    final int vehicleIndex;
    VehicleSelectedCallback(RecyclerItemClickListener outer, int vehicleIndex){
        this.outer=outer;
        this.vehicleIndex=vehicleIndex;
    }
    @Override
    public void onSelection(@NonNull MaterialDialog dialog, @Nullable View itemView, int position, @Nullable CharSequence text) {
        // Any other position does nothing. The id is read from the current user's vehicle list at
        // selection time, so vehicleIndex must still be in range then.
        switch (position){
            case 0:
                outer.holder.activity. deleteCar(User.getInstance(). getVehicles().get(vehicleIndex).getId());
                break;
            case 1:
                Intent intent=new Intent(outer.holder.activity,AddCarsActivity.class);
                intent.putExtra("updateflag",1);
                intent.putExtra("id",User.getInstance(). getVehicles().get(vehicleIndex).getId());
                outer.holder.activity.startActivity(intent);
                break;
        }
    }
}
