/*
 * Confirms a community choice from a dialog: it opens visitor registration with the chosen
 * community's name and id, then dismisses the dialog and closes the select screen.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;

class VisitorCommunitySelectDialogListener implements MaterialDialog.SingleButtonCallback {
  final int index;
  final CommunityItemClickListener owner;

  VisitorCommunitySelectDialogListener(final CommunityItemClickListener communityItemClickListener,
      final int index) {
    this.owner = communityItemClickListener;
    // The index is fixed when the listener is built, so it must still be valid in
    // communityResponse when the button is pressed.
    this.index = index;
  }

  @Override public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
    Intent intent = new Intent(owner.holder.activity, VisitorRegistActivity.class);
    intent.putExtra("communityName",
        owner.holder.activity.communityResponse.getCommunities().get(index).getName());
    intent.putExtra("communityId",
        owner.holder.activity.communityResponse.getCommunities().get(index).getId());
    owner.holder.activity.startActivity(intent);
    dialog.dismiss();
    owner.holder.activity.finish();
  }
}
