/*
 * Handles a click on a CommunityGroupListAdapter row by passing the clicked view and the row
 * position, fixed at creation, to the adapter's listener.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class CommunityGroupClickListener implements View.OnClickListener {
    final int position;

    CommunityGroupClickListener(CommunityGroupListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    final CommunityGroupListAdapter adapter;

    @Override
    public void onClick(View v) {
        // 通知点击
        adapter.listener.onItemClick(v,position);
    }
}
