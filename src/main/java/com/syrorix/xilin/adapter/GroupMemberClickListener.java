/*
 * Click handler that passes a tap to the GroupMemberListAdapter's content click listener, together
 * with the row position fixed when this handler was created.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

@SuppressWarnings("all")
class GroupMemberClickListener implements View.OnClickListener {
    final GroupMemberListAdapter adapter;
    final int position;

    GroupMemberClickListener(GroupMemberListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.contentClickListener.onItemClick(v, position);
    }
}
