/*
 * When a comment or reply row is tapped, checks the user's right and then opens the reply input
 * aimed at that row's author. It records where a new reply should be inserted, switches the
 * activity to commit mode 2, and stores the reply id and target user for the later send.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.syrorix.xilin.bean.LocationItem;
import com.syrorix.xilin.bean.ReplyItem;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.PermissionChecker;

class TousuItemClickListener implements ItemClickListener {
    final YeweihuiTousujianyiDetailResponseHandler holder;

    TousuItemClickListener(YeweihuiTousujianyiDetailResponseHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Users without the right see a status dialog instead, and nothing else changes.
        if (PermissionChecker.getRight(PermissionChecker.RIGHT_KEY) != RoleType.HAS_RIGHT) {
            holder.activity.showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.RIGHT_KEY));
            return;
        }
        int len = holder.activity.listItems.size();
        // next item of type 1 after the clicked one, or the end of the list
        int location = position + 1;
        // Example: with item types [1, 2, 2, 1], a tap at 0 stops at 3, and a tap at 3 runs to the
        // end and gives 4.
        for (; location < len && holder.activity.listItems.get(location).getItemType() != 1; location++) {
        }
        holder.activity.pendingState = location;
        holder.activity.commitContainer.setVisibility(View.VISIBLE);
        holder.activity.contentToCommit.setFocusable(true);
        holder.activity.contentToCommit.setFocusableInTouchMode(true);
        holder.activity.contentToCommit.requestFocus();
        holder.activity.inputMethodManager.toggleSoftInputFromWindow(holder.activity.contentToCommit.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
        // Mode 2 is set on every permitted tap, before the row type is checked.
        holder.activity.commitMode = 2;
        // A row that is neither a LocationItem nor a ReplyItem leaves replyId, replyTarget and the
        // hint as they were.
        if (holder.activity.listItems.get(position) instanceof LocationItem) {
            holder.activity.replyId = ((LocationItem) holder.activity.listItems.get(position)).getLocation().getId();
            holder.activity.replyTarget = ((LocationItem) holder.activity.listItems.get(position)).getLocation().getUser();
            holder.activity.contentToCommit.setHint("回复：" + ((LocationItem) holder.activity.listItems.get(position)).getLocation().getUser().getName());
        } else if (holder.activity.listItems.get(position) instanceof ReplyItem) {
            holder.activity.replyId = ((ReplyItem) holder.activity.listItems.get(position)).getReply().getId();
            holder.activity.replyTarget = ((ReplyItem) holder.activity.listItems.get(position)).getReply().getUser();
            holder.activity.contentToCommit.setHint("回复：" + ((ReplyItem) holder.activity.listItems.get(position)).getReply().getUser().getName());
        }
    }
}
