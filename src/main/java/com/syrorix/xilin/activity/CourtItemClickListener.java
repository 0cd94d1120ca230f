/*
 * Returns the tapped community to the caller that started this screen for a result, then closes
 * the screen.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.CommunityListResponse;
import com.syrorix.xilin.listener.ItemClickListener;

class CourtItemClickListener implements ItemClickListener {
    final CourtSelectActivity activity;
    final CommunityListResponse courtData;

    CourtItemClickListener(CourtSelectActivity activity, CommunityListResponse courtData) {
        this.activity = activity;
        this.courtData = courtData;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        // position indexes getCommunities() directly, so it must fall within that list, and the
        // same element is read four times for id, address, buildings and name.
        intent.putExtra("courtid", courtData.getCommunities().get(position).getId());
        intent.putExtra("communityAddress", courtData.getCommunities().get(position).getAddress());
        intent.putExtra("buildings", courtData.getCommunities().get(position).getBuildings());
        intent.putExtra("courtname", courtData.getCommunities().get(position).getName());
        // RESULT_OK with these four extras is what the caller receives in onActivityResult.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
