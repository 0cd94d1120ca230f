/*
 * Dialog button callback that opens VisitorRegistActivity for the community at the stored
 * position, passing its name and id, then dismisses the dialog and finishes the host activity.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

class VisitorRegistDialogListener implements MaterialDialog.SingleButtonCallback {
    final CommunitySelectListener owner;
    final int position;

    VisitorRegistDialogListener(CommunitySelectListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // The host activity is reached through two owner links; the position must index its loaded
        // community list.
        Intent intent = new Intent(owner.owner.host.activity, VisitorRegistActivity.class);
        intent.putExtra("communityName", owner.owner.host.activity.communityResponse.getCommunities().get(position).getName());
        intent.putExtra("communityId", owner.owner.host.activity.communityResponse.getCommunities().get(position).getId());
        owner.owner.host.activity.startActivity(intent);
        dialog.dismiss();
        owner.owner.host.activity.finish();
    }
}
