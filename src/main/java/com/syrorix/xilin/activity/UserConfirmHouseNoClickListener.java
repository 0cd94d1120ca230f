/*
 * Opens the house number management screen with request code 2 for the household being confirmed,
 * passing its house number under the key hosueno along with the user's name.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class UserConfirmHouseNoClickListener implements View.OnClickListener {
    final UserConfirmDetailActivity activity;

    UserConfirmHouseNoClickListener(UserConfirmDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(activity,HouseNoManagementActivity.class);
        intent.putExtra("hosueno",activity.household.getHouseNo());
        // A non-zero buildingNoId on the activity takes precedence over the household's own
        // building id.
        if(activity.buildingNoId!=0){
            intent.putExtra("buildingId",activity.buildingNoId);
        }else{
            intent.putExtra("buildingId",activity.household.getBuildingId());
        }
        intent.putExtra("username",activity.household.getUser().getName());
        activity.startActivityForResult(intent,2);
    }
}
