/*
 * Item click handler for the detail screen's entry list that opens the comment box to answer the
 * clicked entry. It works out where the reply belongs, shows and focuses the input, toggles the
 * soft keyboard and sets commitMode to 2. For a LocationItem or ReplyItem it also stores the id
 * and user being answered and shows their name in the hint.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.bean.LocationItem;
import com.syrorix.xilin.bean.ReplyItem;
import com.syrorix.xilin.listener.ItemClickListener;

class WuyeRepairReplyItemListener
    implements ItemClickListener
{

    final ComplaintDetailHandler handler;

    WuyeRepairReplyItemListener(ComplaintDetailHandler complaintdetailhandler)
    {
        handler = complaintdetailhandler;
    }

    @Override
    public void onItemClick(View view, int i)
    {
        WuyeBaoxiuDetailActivity detailActivity = handler.activity;
        int k = detailActivity.items.size();
        int j = i + 1;
        // find the next item of type 1 after the clicked one
        if (j < k)
        {
            while (j < k && detailActivity.items.get(j).getItemType() != 1)
            {
                j++;
            }
        }
        // spareIndex is the first later index holding a type-1 item, or the list size if none
        // follows, e.g. types [1,2,2,1]: a click at 1 gives 3, a click at 3 gives 4.
        detailActivity.spareIndex = j;
        detailActivity.commitContainer.setVisibility(View.VISIBLE);
        detailActivity.contentToCommit.setFocusable(true);
        detailActivity.contentToCommit.setFocusableInTouchMode(true);
        detailActivity.contentToCommit.requestFocus();
        detailActivity.inputMethodManager.toggleSoftInputFromWindow(detailActivity.contentToCommit.getWindowToken(), 0, 2);
        // Set before the type checks, so for an item of neither type the earlier replyToId and
        // replyTarget stay as they were.
        detailActivity.commitMode = 2;
        if (detailActivity.items.get(i) instanceof LocationItem)
        {
            detailActivity.replyToId = ((LocationItem)detailActivity.items.get(i)).getLocation().getId();
            detailActivity.replyTarget = ((LocationItem)detailActivity.items.get(i)).getLocation().getUser();
            detailActivity.contentToCommit.setHint((new StringBuilder()).append("回复：").append(((LocationItem)detailActivity.items.get(i)).getLocation().getUser().getName()).toString());
            return;
        }
        // Same as above for a reply item; the hint reads 回复： plus that user's name.
        if (detailActivity.items.get(i) instanceof ReplyItem)
        {
            detailActivity.replyToId = ((ReplyItem)detailActivity.items.get(i)).getReply().getId();
            detailActivity.replyTarget = ((ReplyItem)detailActivity.items.get(i)).getReply().getUser();
            detailActivity.contentToCommit.setHint((new StringBuilder()).append("回复：").append(((ReplyItem)detailActivity.items.get(i)).getReply().getUser().getName()).toString());
        }
    }
}
