/*
 * Prepares the meeting record detail screen for a reply when a list row is tapped. It works out
 * where the reply row will go and shows and focuses the input with the keyboard. It then switches
 * the activity to reply mode (commentMode 2) and records the comment id and user the reply
 * targets, with a hint naming the tapped row's author.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.syrorix.xilin.bean.LocationItem;
import com.syrorix.xilin.bean.ReplyItem;
import com.syrorix.xilin.listener.ItemClickListener;

class HuiyiLijiluItemClickListener implements ItemClickListener {
    final MeetingRecordDetailCallback parent;

    HuiyiLijiluItemClickListener(MeetingRecordDetailCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onItemClick(View view, int position) {
        int total = parent.activity.listItems.size();
        // Scans forward from the row below the tapped one to the next type 1 row. With row types
        // 1,2,2,1, a tap on position 0 stops at 3. When no later type 1 row exists, the position
        // ends at the list size, so the reply goes at the end.
        int i = position + 1;
        // advance to the next row of type 1
        if (i < total) {
            while (i < total) {
                if (parent.activity.listItems.get(i).getItemType() == 1)
                    break;
                i++;
            }
        }
        parent.activity.pendingPosition = i;
        parent.activity.commitContainer.setVisibility(View.VISIBLE);
        parent.activity.contentToCommit.setFocusable(true);
        parent.activity.contentToCommit.setFocusableInTouchMode(true);
        parent.activity.contentToCommit.requestFocus();
        parent.activity.inputMethodManager.toggleSoftInputFromWindow(parent.activity.contentToCommit.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
        parent.activity.commentMode = 2;
        // A top-level row supplies its own id and its author as target. A reply row supplies its
        // parent's commentId, so the new reply stays in the same thread, and its replyTo user as
        // target.
        if (parent.activity.listItems.get(position) instanceof LocationItem) {
            parent.activity.replyId = ((LocationItem) parent.activity.listItems.get(position)).getLocation().getId();
            parent.activity.replyTarget = ((LocationItem) parent.activity.listItems.get(position)).getLocation().getUser();
            parent.activity.contentToCommit.setHint("回复：" + ((LocationItem) parent.activity.listItems.get(position)).getLocation().getUser().getName());

        } else if (parent.activity.listItems.get(position) instanceof ReplyItem) {
            parent.activity.replyId = ((ReplyItem) parent.activity.listItems.get(position)).getReply().getCommentId();
            parent.activity.replyTarget = ((ReplyItem) parent.activity.listItems.get(position)).getReply().getReplyTo();
            parent.activity.contentToCommit.setHint("回复：" + ((ReplyItem) parent.activity.listItems.get(position)).getReply().getUser().getName());
        }
    }
}
