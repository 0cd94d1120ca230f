/*
 * Routes a tap in RegistTipsActivity's list by the launching intent's flag extra. Flag 1 opens
 * CourtConfirmActivity filled from the current community. Flag 0 opens PositionActivity and closes
 * this screen. The tapped view and position are not read, so every row leads to the same place.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.AppUtils;

class SelectOtherCommunityItemClickListener implements ItemClickListener {
    /**
     * Its launching intent supplies the flag and logintype extras.
     */
    final RegistTipsActivity activity;

    SelectOtherCommunityItemClickListener(RegistTipsActivity registtipsactivity) {

        this.activity = registtipsactivity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // A missing "flag" reads as 0. Values other than 0 and 1 do nothing.
        if (activity.getIntent().getIntExtra("flag", 0) == 1) {

            Intent confirmtoregi = new Intent(activity, CourtConfirmActivity.class);
            // Copies the current community's fields for confirmation. The keys, "buidingno"
            // included, must match what CourtConfirmActivity reads.
            confirmtoregi.putExtra("buildings", AppUtils.getCurrentCommunity().getBuildings());
            // getCurrentCommunity is called again for each field, so it must return a non-null
            // community throughout this block.
            confirmtoregi.putExtra("name", AppUtils.getCurrentCommunity().getName());
            confirmtoregi.putExtra("id", AppUtils.getCurrentCommunity().getId());
            confirmtoregi.putExtra("houseno", AppUtils.getCurrentCommunity().getHouseNo());
            confirmtoregi.putExtra("buidingno", AppUtils.getCurrentCommunity().getBuildingNo());
            confirmtoregi.putExtra("buildingNoId", AppUtils.getCurrentCommunity().getBuildingNoId());
            confirmtoregi.putExtra("identity", AppUtils.getCurrentCommunity().getIdentity());
            confirmtoregi.putExtra("userCommunityId", AppUtils.getCurrentCommunity().getUserCommunityId());

            // This screen is not finished, so back returns here.
            activity.startActivity(confirmtoregi);
        } else if (activity.getIntent().getIntExtra("flag", 0) == 0) {
            Intent intent = new Intent(activity, PositionActivity.class);
            // Passes logintype through unchanged, defaulting to 0, before closing this screen.
            intent.putExtra("logintype", activity.getIntent().getIntExtra("logintype", 0));
            activity.startActivity(intent);
            // Because this screen finishes right after starting PositionActivity, back from there
            // does not return here.
            activity.finish();
        }
    }
}
