/*
 * Opens the reply box when a row in the interaction detail list is tapped, but only if the user's
 * right check passes. It works on the activity reached through the owning
 * InteractionDetailLoadHandler. It records where the new row should go (pendingIndex) and whom it
 * answers (replyId, replyTarget), and sets commitMode to 2. It then focuses the input field and
 * toggles the soft keyboard.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.syrorix.xilin.bean.LocationItem;
import com.syrorix.xilin.bean.ReplyItem;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.PermissionChecker;

class ReplyClickListener implements ItemClickListener {
    final InteractionDetailLoadHandler owner;

    ReplyClickListener(InteractionDetailLoadHandler handler) {
        owner = handler;
    }

    @Override
    public void onItemClick(View v, int position) {
        // Without the right, the auth-status dialog is shown and the reply box is not opened.
        if (PermissionChecker.getRight(PermissionChecker.RIGHT_KEY) != RoleType.HAS_RIGHT) {
            owner.activity.showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.RIGHT_KEY));
            return;
        }
        //在position后插入view
        int insertIndex = position + 1;
        int size = owner.activity.items.size();
        if (insertIndex < size) {
            // Scans forward from the row after the tapped one and stops at the first item whose
            // type is 1, or at the list end, so the new row goes before the next type-1 item.
            // Example: types [1,2,2,1] with position 0 check index 1 (skip), 2 (skip) and 3
            // (stop), giving pendingIndex 3; types [1,2] with position 0 give 2.
            while (insertIndex < size) {
                if (owner.activity.items.get(insertIndex).getItemType() != 1) {
                } else {
                    break;
                }
                insertIndex++;
            }
        }
        owner.activity.pendingIndex = insertIndex;
        owner.activity.commitContainer.setVisibility(View.VISIBLE);
        owner.activity.contentToCommit.setFocusable(true);
        owner.activity.contentToCommit.setFocusableInTouchMode(true);
        owner.activity.contentToCommit.requestFocus();
        owner.activity.inputMethodManager.toggleSoftInputFromWindow(owner.activity.contentToCommit.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
        owner.activity.commitMode = 2; // reply comment and commentReply
        // Only LocationItem and ReplyItem rows set the reply target and hint; any other row still
        // opens the box, with replyId and replyTarget left from the previous tap.
        if (owner.activity.items.get(position) instanceof LocationItem) {
            owner.activity.replyId = ((LocationItem) (owner.activity.items.get(position))).getLocation().getId();
            owner.activity.replyTarget = ((LocationItem) (owner.activity.items.get(position))).getLocation().getUser();
            owner.activity.contentToCommit.setHint("回复：" + ((LocationItem) (owner.activity.items.get(position))).getLocation().getUser().getName());
        } else if (owner.activity.items.get(position) instanceof ReplyItem) {
            owner.activity.replyId = ((ReplyItem) (owner.activity.items.get(position))).getReply().getId();
            owner.activity.replyTarget = ((ReplyItem) (owner.activity.items.get(position))).getReply().getUser();
            owner.activity.contentToCommit.setHint("回复：" + ((ReplyItem) (owner.activity.items.get(position))).getReply().getUser().getName());
        }
    }
}
