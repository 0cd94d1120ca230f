package com.syrorix.xilin.activity;

import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;

class VisitorCommunityDialogCallback implements MaterialDialog.SingleButtonCallback {
    final NeighborItemClickListener outer;
    final int position;

    VisitorCommunityDialogCallback(NeighborItemClickListener outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {

        Intent intent = new Intent(outer.parent.activity,
                VisitorRegistActivity.class);
        intent.putExtra("communityName", outer.parent.activity.communityData.getList().get(position).getName());
        intent.putExtra("communityId", outer.parent.activity.communityData.getList().get(position).getId());
        outer.parent.activity.startActivity(intent);
        dialog.dismiss();
        outer.parent.activity.finish();
    }
}
