/*
 * Reacts to a tap on a detail-list entry by opening the reply input of the activity reached
 * through owner.activity and aiming the reply at the tapped entry's author. It stores in
 * unusedCount where the next type-1 item sits after the tap. It then shows and focuses the input,
 * toggles the soft keyboard and sets replyMode to 2. Finally it copies the id and user of the
 * tapped location or reply entry into replyId and replyTarget.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.syrorix.xilin.bean.LocationItem;
import com.syrorix.xilin.bean.ReplyItem;
import com.syrorix.xilin.listener.ItemClickListener;

class AdapterItemListener implements ItemClickListener {
    AdapterItemListener(TousujianyiDetailCallback owner) {
        this.owner = owner;
    }
    final TousujianyiDetailCallback owner;

    @Override
    public void onItemClick(View view, int position) {
        // find the next item of type 1 after the clicked one
        int i = owner.activity.detailItems.size(), ii = position + 1;
        // The scan stops at the first type-1 item or at the list size. For example, with five
        // items of types 0, 0, 2, 1, 0 and position 1, ii goes 2 then 3 and stops at 3. If no
        // type-1 item follows, ii ends equal to the size.
        if(ii < i) while(ii < i) {
            if(owner.activity.detailItems.get(ii).getItemType() == 1)
                break;
            ii ++;
        }
        owner.activity.unusedCount = ii;
        owner.activity.commitContainer.setVisibility(View.VISIBLE);
        owner.activity.contentToCommit.setFocusable(true);
        owner.activity.contentToCommit.setFocusableInTouchMode(true);
        owner.activity.contentToCommit.requestFocus();
        // This runs after requestFocus, so the keyboard toggled here opens onto the focused input.
        owner.activity.inputMethodManager.toggleSoftInputFromWindow(owner.activity.contentToCommit.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
        owner.activity.replyMode = 2;
        // Entries of any other type leave replyId, replyTarget and the hint as they were, but
        // replyMode is still set to 2.
        if(owner.activity.detailItems.get(position) instanceof LocationItem) {
            owner.activity.replyId = ((LocationItem)owner.activity.detailItems.get(position)).getLocation().getId();
            owner.activity.replyTarget = ((LocationItem) owner.activity.detailItems.get(position)).getLocation().getUser();
            owner.activity.contentToCommit.setHint("回复：" + ((LocationItem) owner.activity.detailItems.get(position)).getLocation().getUser().getName());
        } else if(owner.activity.detailItems.get(position) instanceof ReplyItem) {
            owner.activity.replyId = ((ReplyItem)owner.activity.detailItems.get(position)).getReply().getId();
            owner.activity.replyTarget = ((ReplyItem)owner.activity.detailItems.get(position)).getReply().getUser();
            owner.activity.contentToCommit.setHint("回复：" + ((ReplyItem)owner.activity.detailItems.get(position)).getReply().getUser().getName());
        }
    }
}
