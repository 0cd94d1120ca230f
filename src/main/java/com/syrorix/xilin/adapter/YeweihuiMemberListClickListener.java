/*
 * Forwards a click to the member-list adapter's listener with the position fixed when this object
 * was built; there is no null check.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class YeweihuiMemberListClickListener implements View.OnClickListener {
    final YeweihuiMemberListAdapter adapter;
    final int position;

    YeweihuiMemberListClickListener(YeweihuiMemberListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(view, position);
    }
}
