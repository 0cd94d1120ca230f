/*
 * Forwards a click on an invited-person row to the adapter's listener, passing the position fixed
 * when this listener was created.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class YeweihuiInvitedClickListener implements View.OnClickListener {
    final YeweihuiInvitedPersonListAdapter adapter;
    final int position;

    YeweihuiInvitedClickListener(YeweihuiInvitedPersonListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
