/*
 * Dialog button callback that opens VisitorRegistActivity for the community at the stored
 * position. It passes that community's name and id as extras, then dismisses the dialog and
 * finishes the hosting activity.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.CommunityListResponse;

class CommunitySelectDialogCallback implements MaterialDialog.SingleButtonCallback {

    final MemberCommunityItemClickListener outer;
    final int position;

    CommunitySelectDialogCallback(MemberCommunityItemClickListener listener, int position) {
        outer = listener;
        this.position = position;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        Intent intent = new Intent(outer.owner.watcher.activity, VisitorRegistActivity.class);
        // position indexes the activity's loaded community list, so that list must be loaded and
        // the index in range when the button is pressed.
        intent.putExtra("communityName", outer.owner.watcher.activity.communityListResponse.getCommunities().get(position).getName());
        intent.putExtra("communityId", outer.owner.watcher.activity.communityListResponse.getCommunities().get(position).getId());
        outer.owner.watcher.activity.startActivity(intent);
        dialog.dismiss();
        // Finishing after startActivity removes this screen from the back stack, so Back from the
        // registration screen does not return here.
        outer.owner.watcher.activity.finish();
    }
}
