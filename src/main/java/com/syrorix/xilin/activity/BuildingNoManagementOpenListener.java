/*
 * Click handler on the user confirmation detail screen that opens the building number management
 * screen with the household's building number and the user's name as extras.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class BuildingNoManagementOpenListener
    implements android.view.View.OnClickListener
{

    final UserConfirmDetailActivity activity;

    BuildingNoManagementOpenListener(UserConfirmDetailActivity userconfirmdetailactivity)
    {
        activity = userconfirmdetailactivity;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(activity, BuildingNoManagementActivity.class);
        intent.putExtra("buildingno", activity.household.getBuildingNo());
        intent.putExtra("username", activity.household.getUser().getName());
        // Started for a result with request code 1, so the reply comes back to the detail
        // activity's onActivityResult under that code.
        activity.startActivityForResult(intent, 1);
    }
}
