/*
 * Asks the user to confirm the tapped community by name before selecting it. Cancel only closes
 * the dialog; Confirm hands the position to CommunitySelectDialogCallback.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.listener.ItemClickListener;

class MemberCommunityItemClickListener implements ItemClickListener {
    final CourtListResponseHandler owner;

    MemberCommunityItemClickListener(CourtListResponseHandler owner) {
        this.owner = owner;
    }


    @Override
    public void onItemClick(View view, final int position) {
        // position must index the same communities list the adapter shows, or the dialog names the
        // wrong community.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(owner.watcher.activity);
        builder.title("提醒");
        builder.content("您要访问的小区是：" + owner.watcher.activity.communityListResponse.getCommunities().get(position).getName());
        builder.positiveText("确认");
        builder.negativeText("取消");
        builder.onNegative(new DialogDismissCallback(this));
        builder.onPositive(new CommunitySelectDialogCallback(this, position));
        builder.show();
    }
}
