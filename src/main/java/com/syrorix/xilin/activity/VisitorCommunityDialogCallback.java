/*
 * Handles the dialog's button: opens VisitorRegistActivity for the community at position in the
 * activity's cityInfo list, passing that community's name and id. It then dismisses the dialog and
 * finishes the current screen.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;

class VisitorCommunityDialogCallback implements MaterialDialog.SingleButtonCallback {
    final NeighborItemClickListener outer;
    final int position;

    VisitorCommunityDialogCallback(NeighborItemClickListener outer, int position) {
        this.outer = outer;
        // The position is captured when the dialog is set up and is read only when the button is
        // clicked.
        this.position = position;
    }

    @Override
    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {

        Intent intent = new Intent(outer.holder.activity,
                VisitorRegistActivity.class);
        // position must still be a valid index in getCommunities when the click arrives.
        intent.putExtra("communityName", outer.holder.activity.cityInfo.getCommunities().get(position).getName());
        intent.putExtra("communityId", outer.holder.activity.cityInfo.getCommunities().get(position).getId());
        outer.holder.activity.startActivity(intent);
        dialog.dismiss();
        // Finishing after startActivity means going back from the registration screen skips this
        // list.
        outer.holder.activity.finish();
    }
}
