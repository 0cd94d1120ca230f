/*
 * Row click handler passing the clicked view and the position fixed at construction to the confirm
 * list adapter's listener.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class UserConfirmItemClickListener implements View.OnClickListener {
    final UserConfirmListAdapter adapter;
    final int position;

    UserConfirmItemClickListener(UserConfirmListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.listener.onItemClick(v, this.position);
    }
}
