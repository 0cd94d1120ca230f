/*
 * Prepares a reply when a message-detail row is tapped. It skips rows posted by the current user,
 * checks the reply right, works out where the new reply goes, opens the input box with the
 * keyboard and records replyPosition, replyMode, replyId and replyTarget on the activity for the
 * later submit.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.syrorix.xilin.bean.LocationItem;
import com.syrorix.xilin.bean.ReplyItem;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.PermissionChecker;

class MessageItemClickListener implements ItemClickListener{

    final MessageDetailCallback holder;

    MessageItemClickListener(MessageDetailCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(View view, int position) {
        // no reply to one's own entries
        if (holder.activity.dataList.get(position) instanceof LocationItem) {
            // Ownership is decided by comparing the row's user id with the id of
            // User.getInstance().
            if (((LocationItem)holder.activity.dataList.get(position)).getLocation().getUser().getId() == User.getInstance().getId()) {
                return;
            }
        }else if (holder.activity.dataList.get(position) instanceof ReplyItem){
            if (((ReplyItem) holder.activity.dataList.get(position)).getReply().getUser().getId() == User.getInstance().getId())
                return;
        }
        // Without HAS_RIGHT the auth status dialog is shown with the current right value and no
        // input box opens.
        if (PermissionChecker.getRight(PermissionChecker.RIGHT_KEY) != RoleType.HAS_RIGHT) {
            holder.activity.showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.RIGHT_KEY));
            return;
        }
        // replyPosition is the index of the first row after position whose item type is 1, or
        // dataList.size() if none follows; with size 5, a tap at 1 and type 1 at index 3 gives 3,
        // a tap at 4 gives 5.
        int len = holder.activity.dataList.size();
        int i = position + 1;
        if (i < len) {
            for (; i < len && holder.activity.dataList.get(i).getItemType() != 1; i++) {
            }
        }
        holder.activity.replyPosition = i;
        holder.activity.commitContainer.setVisibility(View.VISIBLE);
        holder.activity.contentToCommit.setFocusable(true);
        holder.activity.contentToCommit.setFocusableInTouchMode(true);
        holder.activity.contentToCommit.requestFocus();
        // Toggles the soft keyboard for the input box's window after focus has moved to it.
        holder.activity.inputMethodManager.toggleSoftInputFromWindow(holder.activity.contentToCommit.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
        // replyMode is set to 2 on every path that reaches here.
        holder.activity.replyMode = 2;
        // A row that is neither LocationItem nor ReplyItem leaves replyId, replyTarget and the
        // hint as they were.
        if (holder.activity.dataList.get(position) instanceof LocationItem) {
            holder.activity.replyId = ((LocationItem)holder.activity.dataList.get(position)).getLocation().getId();
            holder.activity.replyTarget = ((LocationItem)holder.activity.dataList.get(position)).getLocation().getUser();
            holder.activity.contentToCommit.setHint("回复：" + ((LocationItem)holder.activity.dataList.get(position)).getLocation().getUser().getName());
        }else if (holder.activity.dataList.get(position) instanceof ReplyItem){
            holder.activity.replyId = ((ReplyItem) holder.activity.dataList.get(position)).getReply().getId();
            holder.activity.replyTarget = ((ReplyItem) holder.activity.dataList.get(position)).getReply().getUser();
            holder.activity.contentToCommit.setHint("回复：" + ((ReplyItem) holder.activity.dataList.get(position)).getReply().getUser().getName());
        }
    }
}
