/*
 * Opens the profile page of the shown complaint's owner, passing the owner's id as "id".
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class OwnerDetailClickListener implements View.OnClickListener {
    final YeweihuiTousujianyiDetailActivity activity;

    OwnerDetailClickListener(YeweihuiTousujianyiDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An owner id of 0 is treated as having no profile to open, so the click does nothing.
        if (activity.complaintDetail.getComplaint().getOwner().getId() != 0) {
            Intent intent = new Intent(activity, OtherPersonIndexActivity.class);
            intent.putExtra("id", activity.complaintDetail.getComplaint().getOwner().getId());
            activity.startActivity(intent);
        }
    }
}
