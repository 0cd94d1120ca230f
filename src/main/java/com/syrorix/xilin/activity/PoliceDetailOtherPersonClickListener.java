/*
 * Opens the profile page of the user attached to CallThePoliceDetailActivity's loaded detail and
 * passes that user's id as the "id" extra.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class PoliceDetailOtherPersonClickListener implements View.OnClickListener {
    final CallThePoliceDetailActivity activity;

    PoliceDetailOtherPersonClickListener(CallThePoliceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An id of 0 is treated as no real user, so the click does nothing; detailData and its
        // user must already be loaded before a click.
        if(activity.detailData.getUser().getId()!=0) {
            Intent intent = new Intent(activity, OtherPersonIndexActivity.class);
            intent.putExtra("id", activity.detailData.getUser().getId());
            activity.startActivity(intent);
        }
    }
}
