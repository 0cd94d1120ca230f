/*
 * Opens the reply input when a notification reply item is tapped. It records the index of the next
 * type-1 item after the tapped one and shows and focuses the input field, toggling the soft
 * keyboard. It then switches to reply mode 2 and copies the id and user of the tapped item into
 * the activity. replyId, replyUser and the hint are set only when the tapped item is a
 * LocationItem or a ReplyItem; any other item leaves the values from the previous tap in place.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.syrorix.xilin.bean.LocationItem;
import com.syrorix.xilin.bean.ReplyItem;
import com.syrorix.xilin.listener.ItemClickListener;

class YeweihuiNotificationReplyItemClickListener implements ItemClickListener {
    final NotificationDetailResponseHandler owner;

    YeweihuiNotificationReplyItemClickListener(NotificationDetailResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        int count = owner.activity.replies.size();
        int index = position + 1;
        // Skip forward to the next item of type 1
        if (index < count) {
            // With item types [1, 2, 2, 1] and position 0, the scan starts at index 1, skips
            // indices 1 and 2 and stops at 3. If no later type-1 item exists, or the tapped item
            // is the last one, index ends equal to count.
            while (index < count && owner.activity.replies.get(index).getItemType() != 1) {
                index++;
            }
        }
        owner.activity.unusedCounter = index;
        owner.activity.commitContainer.setVisibility(View.VISIBLE);
        // The field is made focusable, including in touch mode, before requestFocus so that the
        // focus request is not refused.
        owner.activity.contentToCommit.setFocusable(true);
        owner.activity.contentToCommit.setFocusableInTouchMode(true);
        owner.activity.contentToCommit.requestFocus();
        // toggleSoftInputFromWindow switches the keyboard's state, so if the keyboard is already
        // showing, this call hides it.
        owner.activity.inputMethodManager.toggleSoftInputFromWindow(owner.activity.contentToCommit.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
        owner.activity.replyMode = 2;
        if (owner.activity.replies.get(position) instanceof LocationItem) {
            owner.activity.replyId = ((LocationItem)owner.activity.replies.get(position)).getLocation().getId();
            owner.activity.replyUser = ((LocationItem)owner.activity.replies.get(position)).getLocation().getUser();
            // The hint shows the name of the user being answered, so the user can see whose
            // comment the reply targets.
            owner.activity.contentToCommit.setHint("回复：" + ((LocationItem)owner.activity.replies.get(position)).getLocation().getUser().getName());
        } else if (owner.activity.replies.get(position) instanceof ReplyItem) {
            owner.activity.replyId = ((ReplyItem)owner.activity.replies.get(position)).getReply().getId();
            owner.activity.replyUser = ((ReplyItem)owner.activity.replies.get(position)).getReply().getUser();
            owner.activity.contentToCommit.setHint("回复：" + ((ReplyItem)owner.activity.replies.get(position)).getReply().getUser().getName());
        }
    }
}
