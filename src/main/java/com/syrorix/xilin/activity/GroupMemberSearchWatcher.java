/*
 * Live filter for a group member list. On each text change it either restores the full member list
 * when the text is empty, or replaces the adapter data with the members whose names contain the
 * typed text. It also shows or hides the activity's clear button to match. It reads and writes the
 * activity's memberData, filteredMembers, adapter and clear fields directly.
 */
package com.syrorix.xilin.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class GroupMemberSearchWatcher implements TextWatcher {

    final GroupMemberListActivity activity;

    GroupMemberSearchWatcher(GroupMemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text hides the clear button and shows all members again, if they have been loaded.
        if (TextUtils.isEmpty(s)) {
            activity.clear.setVisibility(View.GONE);
            if (activity.memberData != null) {
                activity.adapter.setData(activity.memberData.getMembers());
                activity.adapter.notifyDataSetChanged();
            }
        } else {
            activity.clear.setVisibility(View.VISIBLE);
            // Before memberData has loaded, only the clear button changes.
            if(activity.memberData == null) {
                return;
            }
            // filteredMembers is reused and cleared on every change. Matching uses
            // String.contains, so it is case-sensitive: "ab" keeps "xaby" but not "ABy".
            activity.filteredMembers.clear();
            int size = activity.memberData.getMembers().size();
            for (int i = 0; i < size; i++) {
                if(activity.memberData.getMembers().get(i).getName().contains(s)) {
                    activity.filteredMembers.add(activity.memberData.getMembers().get(i));
                }
            }
            activity.adapter.setData(activity.filteredMembers);
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
