/*
 * Item click handler for the comment list of NeignberRecommandDetailActivity that opens the reply
 * box for the tapped comment or reply. Tapping an entry written by the logged-in user does
 * nothing. Otherwise it records where the reply will be inserted, then shows and focuses the input
 * and toggles the soft keyboard. Finally it sets commitType to 2 and records the target comment id
 * and user, putting that user's name in the hint.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.bean.LocationItem;
import com.syrorix.xilin.bean.ReplyItem;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.listener.ItemClickListener;

class NeignberCommentItemClickListener implements ItemClickListener {

    final NeighberRecommandDetailCallback owner;

    NeignberCommentItemClickListener(NeighberRecommandDetailCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int i) {
        NeignberRecommandDetailActivity activity = owner.activity;
        if (activity.commentList.get(i) instanceof LocationItem) {
            if (((LocationItem) activity.commentList.get(i)).getLocation().getUser().getId() == User.getInstance().getId())
                return;
        } else if (activity.commentList.get(i) instanceof ReplyItem && ((ReplyItem) activity.commentList.get(i)).getReply().getUser().getId() == User.getInstance().getId())
            return;
        int size = activity.commentList.size();
        // replyPosition ends at the first later item of type 1, or at size when none follows. For
        // example, with types [1,2,2,1] a click at 0 gives 3, and a click at 3 gives 4.
        int next = i + 1;
        // advance to the next item of type 1 after the clicked one
        if (next < size)
            for (; next < size && activity.commentList.get(next).getItemType() != 1; next++);
        activity.replyPosition = next;
        activity.commitContainer.setVisibility(View.VISIBLE);
        activity.contentToCommit.setFocusable(true);
        activity.contentToCommit.setFocusableInTouchMode(true);
        activity.contentToCommit.requestFocus();
        activity.inputMethodManager.toggleSoftInputFromWindow(activity.contentToCommit.getWindowToken(), 0, 2);
        // An item that is neither a LocationItem nor a ReplyItem still opens the box but keeps
        // replyId and replyTarget from the previous reply.
        activity.commitType = 2;
        if (activity.commentList.get(i) instanceof LocationItem) {
            activity.replyId = ((LocationItem) activity.commentList.get(i)).getLocation().getCommentId();
            activity.replyTarget = ((LocationItem) activity.commentList.get(i)).getLocation().getUser();
            activity.contentToCommit.setHint("回复：" + ((LocationItem) activity.commentList.get(i)).getLocation().getUser().getName());
        } else if (activity.commentList.get(i) instanceof ReplyItem) {
            activity.replyId = ((ReplyItem) activity.commentList.get(i)).getReply().getCommentId();
            activity.replyTarget = ((ReplyItem) activity.commentList.get(i)).getReply().getUser();
            activity.contentToCommit.setHint("回复：" + ((ReplyItem) activity.commentList.get(i)).getReply().getUser().getName());
        }
    }

}
