/*
 * Handles a tap on a location entry or reply in the help-request detail list by opening the reply
 * box aimed at that entry's author. Taps on one's own entry are ignored. A user without the
 * REPLY_HELP right gets the auth status dialog instead. Otherwise it records on the activity the
 * insert index, reply mode, target id and target user.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.syrorix.xilin.bean.LocationItem;
import com.syrorix.xilin.bean.ReplyItem;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class ReplyItemClickListener implements ItemClickListener {
    final QiuzhuDetailHandler outer;

    ReplyItemClickListener(QiuzhuDetailHandler outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(View view, int position) {
        // no reply to one's own comment
        if (outer.activity.commentList.get(position) instanceof LocationItem) {
            if (((LocationItem) outer.activity.commentList.get(position)).getLocation().getUser().getId() == User.getInstance().getId()) {
                return;
            }
        } else if (outer.activity.commentList.get(position) instanceof ReplyItem) {
            if (((ReplyItem) outer.activity.commentList.get(position)).getReply().getUser().getId() == User.getInstance().getId()) {
                return;
            }
        }

        // The right is checked only after the own-entry test, so tapping your own entry never
        // shows the auth dialog.
        if (PermissionChecker.getRight(PermissionChecker.REPLY_HELP) != RoleType.HAS_RIGHT) {
            outer.activity.showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.REPLY_HELP));
            return;
        }
        // insert position: before the next item of type 1, or at the end
        int i = position + 1, count = outer.activity.commentList.size();
        // For item types [1,2,2,1,2] and a tap at position 1, i moves 2→3 and stops at the type-1
        // item, giving 3. A tap at position 4 gives i = 5, which is the list size, so the reply
        // goes at the end.
        if (i < count) {
            do {
                if (outer.activity.commentList.get(i).getItemType() == 1) {
                    break;
                }
                i++;
            } while (i < count);
        }
        outer.activity.selectedIndex = i;
        outer.activity.commitContainer.setVisibility(View.VISIBLE);
        outer.activity.contentToCommit.setFocusable(true);
        outer.activity.contentToCommit.setFocusableInTouchMode(true);
        outer.activity.contentToCommit.requestFocus();
        // The soft keyboard is shown forcibly for the focused input so the user can type at once.
        outer.activity.inputManager.toggleSoftInputFromWindow(outer.activity.contentToCommit.getWindowToken(), 0, InputMethodManager.SHOW_FORCED);
        outer.activity.replyMode = 2;

        // Only LocationItem and ReplyItem set the reply target. A tap on any other item type opens
        // the box but keeps the replyId and replyTarget from before.
        if (outer.activity.commentList.get(position) instanceof LocationItem) {
            outer.activity.replyId = ((LocationItem) outer.activity.commentList.get(position)).getLocation().getId();
            outer.activity.replyTarget = ((LocationItem) outer.activity.commentList.get(position)).getLocation().getUser();
            // "回复：" means "Reply:", so the hint reads "Reply:" followed by the author's name.
            outer.activity.contentToCommit.setHint("回复：" + ((LocationItem) outer.activity.commentList.get(position)).getLocation().getUser().getName());
        } else if (outer.activity.commentList.get(position) instanceof ReplyItem) {
            outer.activity.replyId = ((ReplyItem) outer.activity.commentList.get(position)).getReply().getId();
            outer.activity.replyTarget = ((ReplyItem) outer.activity.commentList.get(position)).getReply().getUser();
            outer.activity.contentToCommit.setHint("回复：" + ((ReplyItem) outer.activity.commentList.get(position)).getReply().getUser().getName());
        }
    }
}
