/*
 * Item click handler for the strip of selected members on the invitation screen; tapping entry p
 * removes it. It clears the selected flag of each entry with the same id in both the member list
 * and the search results, removes the entry, updates the confirm count in the title and redraws
 * both adapters.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.view.ViewGroup;

import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.bean.MemberItem;
import com.syrorix.xilin.util.AppUtils;

class SelectedMemberRemoveListener implements ItemClickListener {
    final YeweihuiMemberInvitationActivity activity;

    SelectedMemberRemoveListener(YeweihuiMemberInvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int p) {
        // The removed member is read before removal, because its id drives both loops below.
        MemberItem memberItem = activity.selectedMembers.get(p);
        int count = activity.memberItems.size();
        for (int i = 0; i < count; i++) {
            if (memberItem.getId() == activity.memberItems.get(i).getId()) {
                activity.memberItems.get(i).setSelected(false);
            }
        }
        count = activity.searchResults.size();
        for (int i = 0; i < count; i++) {
            if (memberItem.getId() == activity.searchResults.get(i).getId()) {
                activity.searchResults.get(i).setSelected(false);
            }
        }
        activity.selectedMembers.remove(p);
        // An empty selection blanks the title's right text. Otherwise the text shows the count,
        // for example 确定(2) after removing one of three.
        if (activity.selectedMembers.size() == 0)
            activity.title.setRightText("");
        else
            activity.title.setRightText("确定(" + activity.selectedMembers.size() + ")");
        activity.invitedAdapter.notifyDataSetChanged();
        activity.memberAdapter.notifyDataSetChanged();
        // At or above maxSelectedVisible entries, the strip is fixed at 56 dp per visible slot, so
        // 5 slots give 280 dp. Below that it wraps its content.
        if (activity.selectedMembers.size() >= activity.maxSelectedVisible) {
            ViewGroup.LayoutParams layoutParams = activity.selectedUserList.getLayoutParams();
            layoutParams.width = AppUtils.dpToPx(activity, 56.0F) * activity.maxSelectedVisible;
            activity.selectedUserList.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = activity.selectedUserList.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            activity.selectedUserList.setLayoutParams(layoutParams);
        }
    }
}
