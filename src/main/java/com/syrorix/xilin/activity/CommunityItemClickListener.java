/*
 * Reacts to a tap on a community in the search results of the activity held by
 * PositionSearchResponseHandler by asking the user to confirm in a dialog. The intent extra flag
 * chooses the flow: 2 means the community is being picked for a visit, and any other value means
 * joining it. Each dialog names the tapped community, read from communityResponse by position. It
 * then hands this listener and the position to its positive-button callback, which carries on the
 * chosen flow.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.R;
import com.syrorix.xilin.listener.ItemClickListener;

class CommunityItemClickListener implements ItemClickListener {
    final PositionSearchResponseHandler holder;
    /** The same handler, under the name the join reply (LoginResponseHandler) reads it by. */
    final PositionSearchResponseHandler parent;
    CommunityItemClickListener(PositionSearchResponseHandler h) {
        holder = h;
        parent = h;
    }
    @Override
    public void onItemClick(View view, int position) {
        // The flag is read on every tap, and when the extra is absent the default 0 selects the
        // join dialog.
        int flag = holder.activity.getIntent().getIntExtra("flag", 0);
        if (flag == 2) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(holder.activity);
            builder.title("提醒");
            builder.content("您要访问的小区是：" + holder.activity.communityResponse.getCommunities().get(position).getName());
            builder.positiveText("确认");
            builder.negativeText("取消");
            builder.positiveColor(holder.activity.getResources().getColor(R.color.colorAccent));
            builder.onNegative(new DialogDismissListener2(CommunityItemClickListener.this));
            builder.onPositive(new VisitorCommunitySelectDialogListener(CommunityItemClickListener.this,position));

            builder.show();
        } else {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(holder.activity);
            builder.title("提醒");
            builder.content("您要加入的小区是：" + holder.activity.communityResponse.getCommunities().get(position).getName());
            builder.positiveText("确认加入");
             builder.negativeText("我再想想");
            builder.positiveColor(holder.activity.getResources().getColor(R.color.colorAccent));
            builder.onNegative(new DismissDialogCallback(CommunityItemClickListener.this));
            builder.onPositive(new CommunityAuthDialogCallback(CommunityItemClickListener.this,position));
            builder.show();
        }
    }
}
