/*
 * Removes a member from GroupMemberSelectActivity's selected strip when its item is clicked. The
 * user is unmarked in both listItems and neighborItems, and the entry is dropped from
 * selectedUsers. The title's count and both adapters are then refreshed, and the strip's width is
 * recalculated.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.view.ViewGroup;

import com.syrorix.xilin.bean.MemberItem;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.AppUtils;

class GroupMemberRemoveListener
    implements ItemClickListener
{

    final GroupMemberSelectActivity activity;

    GroupMemberRemoveListener(GroupMemberSelectActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int i)
    {
        // The member is read before the removal below, because index i no longer points to it once
        // remove runs.
        MemberItem member = activity.selectedUsers.get(i);
        int k3 = activity.listItems.size();
        for (int n2 = 0; n2 < k3; n2++)
        {
            // The loop does not stop at the first match, so every entry with that user id is
            // unselected; the neighborItems loop works the same way.
            if (member.getUserId() == activity.listItems.get(n2).getUserId())
            {
                activity.listItems.get(n2).setSelected(false);
            }
        }

        int l3 = activity.neighborItems.size();
        for (int k2 = 0; k2 < l3; k2++)
        {
            if (member.getUserId() == activity.neighborItems.get(k2).getUserId())
            {
                activity.neighborItems.get(k2).setSelected(false);
            }
        }

        activity.selectedUsers.remove(i);
        if (activity.selectedUsers.size() == 0)
        {
            activity.title.setRightText("\u786E\u5B9A(0)");
        } else
        {
            activity.title.setRightText("\u786E\u5B9A(" + activity.selectedUsers.size() + ")");
        }
        activity.selectedAdapter.notifyDataSetChanged();
        activity.memberSelectAdapter.notifyDataSetChanged();
        // At or above maxSelectedCount the strip is fixed at 56dp per slot, so a maximum of 5
        // gives 280dp. Below that, -2 (WRAP_CONTENT) lets the strip shrink to fit its items.
        if (activity.selectedUsers.size() >= activity.maxSelectedCount)
        {
            ViewGroup.LayoutParams layoutParams = activity.selectedUserList.getLayoutParams();
            int itemWidth = AppUtils.dpToPx(activity, 56F);
            layoutParams.width = itemWidth * activity.maxSelectedCount;
            activity.selectedUserList.setLayoutParams(layoutParams);
        } else
        {
            ViewGroup.LayoutParams layoutParams = activity.selectedUserList.getLayoutParams();
            layoutParams.width = -2;
            activity.selectedUserList.setLayoutParams(layoutParams);
        }
    }
}
