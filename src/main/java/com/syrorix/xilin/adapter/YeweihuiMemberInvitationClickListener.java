/*
 * Forwards a click on a member-invitation row to the adapter's listener, along with the row
 * position captured when this listener was built.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class YeweihuiMemberInvitationClickListener implements View.OnClickListener {
    final YeweihuiMemberInvitationListAdapter adapter;
    final int position;

    YeweihuiMemberInvitationClickListener(YeweihuiMemberInvitationListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
