/*
 * Asks the user to confirm the community they tapped in a list before acting on it.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.CommunityListResponse;
import com.syrorix.xilin.listener.ItemClickListener;

class NeighborItemClickListener implements ItemClickListener {
    final VisitorsPositionSelectResponseHandler holder;

    NeighborItemClickListener(VisitorsPositionSelectResponseHandler holder) {
        this.holder=holder;
    }

    @Override
    public void onItemClick(View view, int position) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(holder.activity);
        builder.title("提醒");
        // position indexes cityInfo's community list directly, so the list on screen must be in
        // the same order with no extra rows.
        builder.content("您要访问的小区是："+holder.activity.cityInfo.getCommunities().get(position).getName());
        builder.positiveText("确认");
        builder.negativeText("取消");
        builder.onNegative(new MaterialDialogCallback(this));
        // The position is passed on so the confirm handler acts on the same community named in
        // this dialog.
        builder.onPositive(new VisitorCommunityDialogCallback(this,position));
        builder.show();
    }
}
