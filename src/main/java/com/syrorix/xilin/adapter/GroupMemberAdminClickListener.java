/*
 * Handles a click on an admin-list row: it calls b on the row holder's swipeContainer, then
 * reports the clicked view and the position stored at construction to the adapter's
 * deleteListener.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class GroupMemberAdminClickListener implements View.OnClickListener {
    final GroupMemberListAdapter adapter;
    final GroupMemberListAdapter.AdminListViewHolder holder;
    final int position;

    GroupMemberAdminClickListener(GroupMemberListAdapter adapter, GroupMemberListAdapter.AdminListViewHolder holder, int i) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        holder.swipeContainer.b();
        adapter.deleteListener.onItemClick(v, position);
    }
}
