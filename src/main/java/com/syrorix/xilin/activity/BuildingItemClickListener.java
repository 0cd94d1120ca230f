/*
 * Opens HouseNoManagementActivity for the tapped building, taking its id from the community loaded
 * on the handler's activity and always passing type 1.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class BuildingItemClickListener implements ItemClickListener {
    final BuildingNoListResponseHandler owner;

    BuildingItemClickListener(BuildingNoListResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent(owner.activity, HouseNoManagementActivity.class);
        // The position indexes community.getBuildings() directly, so that list must match the rows
        // shown.
        intent.putExtra("buildingId", owner.activity.community.getBuildings().get(position).getId());
        intent.putExtra("type", 1);
        owner.activity.startActivity(intent);
    }
}
