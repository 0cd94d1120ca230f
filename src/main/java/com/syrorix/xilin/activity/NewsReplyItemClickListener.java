/*
 * Handles taps on rows of NewsAndKnowledgeDetailActivity's commentList, reached through the
 * holder's activity reference. For a LocationItem or ReplyItem written by another user, it opens
 * the commit bar with the keyboard, records the entry and user being answered, and stores an
 * insertion point in commentCount. All of this is written into the activity's fields, so the reply
 * context stays in the activity until the next tap replaces it.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.syrorix.xilin.bean.LocationItem;
import com.syrorix.xilin.bean.ReplyItem;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.listener.ItemClickListener;

/**
 * Tapping a comment or reply opens the input box to answer it; tapping one's own entry does
 * nothing.
 */
class NewsReplyItemClickListener implements ItemClickListener {
    /**
     * Source of the detail activity whose list, input widgets and reply fields are read and
     * changed here.
     */
    final NewsAndKnowledgeDetailHandler holder;

    NewsReplyItemClickListener(NewsAndKnowledgeDetailHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Own entries are matched by user id against the current user; other item types skip this
        // check.
        if (holder.activity.commentList.get
                (position) instanceof
                LocationItem) {
            // getLocation().getUser() must be non-null here, or this comparison throws
            // NullPointerException.
            if (((LocationItem) holder.activity
                    .commentList
                            .get
                                    (position)).getLocation().getUser()
                    .getId() == User.getInstance().getId
                    ()) {
                return;
            }
        } else if (holder.activity
                .commentList.get
                        (position)
                instanceof ReplyItem) {
            if ((((ReplyItem) holder.activity.commentList
                    .get(position))
                    .getReply()
                    .getUser()
                    .getId
                            () == User
                    .getInstance
                            ().getId())) {
                return;
            }
        }

        // i is declared outside the loop because its value after the scan is kept.
        int i;
        // Scans forward from the tapped row to the next item of type 1, or to the end; for
        // example, tapping 2 with type 1 at 5 gives 5, and with no type 1 it gives size().
        for (i = position + 1; i < holder.activity.commentList.size(); i++) {
            if (holder.activity.commentList
                    .get(i).getItemType() == 1) {
                break;
            }
        }

        // The stored value is a list position, not a count.
        holder.activity.commentCount = i;


        holder.activity.commitContainer.setVisibility(View
                .VISIBLE);
        // Both focusable flags are set first, because requestFocus does nothing on a view that
        // cannot take focus.
        holder.activity.contentToCommit.setFocusable(true);
        holder.activity.contentToCommit.setFocusableInTouchMode(true);
        // Focus is requested before the keyboard toggle so typing goes into the reply field.
        holder.activity.contentToCommit.requestFocus();
        // This toggles the keyboard rather than only showing it; with HIDE_NOT_ALWAYS as the hide
        // flag, a keyboard the user opened explicitly is not hidden by the toggle.
        holder.activity.inputMethodManager
                .toggleSoftInputFromWindow(holder.activity
                        .contentToCommit.getWindowToken(), 0,
                        InputMethodManager
                                .HIDE_NOT_ALWAYS);
        // replyType 2 marks a reply; for item types other than the two handled below, replyToId,
        // replyTarget and the hint keep their previous values.
        holder.activity.replyType = 2;
        if (holder.activity.commentList
                .get(position) instanceof
                LocationItem) {
            // replyToId takes the location entry's own id, not its author's id.
            holder.activity
                    .replyToId =
                    ((LocationItem) holder.activity
                            .commentList
                            .get(position)).getLocation().getId();
            holder.activity
                    .replyTarget =
                    ((LocationItem) holder.activity
                            .commentList
                            .get(position)).getLocation().getUser();
            // The hint shows the author's name after the reply prefix, so the user can see whom
            // they are answering.
            holder.activity.contentToCommit.setHint("回复：" + ((LocationItem) holder
                    .activity
                    .commentList
                    .get(position)).getLocation().getUser().getName());
        } else if (holder.activity
                .commentList.get
                        (position)
                        instanceof
                        ReplyItem) {
            // For a reply row, the reply's own id and author are recorded, in the same way as for
            // a location row.
            holder.activity.replyToId =
                    ((ReplyItem) holder.activity
                            .commentList.get(position))
                            .getReply().getId();
            holder.activity.replyTarget =
                    ((ReplyItem) holder.activity
                            .commentList.get(position))
                            .getReply().getUser();
            holder
                    .activity.contentToCommit.setHint
                    ("回复："
                            + (
                            (ReplyItem) holder
                                    .activity
                                    .commentList
                                    .get
                                            (position)
                    ).getReply().getUser().getName());
        }
    }
}
