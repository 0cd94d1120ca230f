/*
 * Forwards an admin list row click to AdminListAdapter's listener, with the view and the index
 * fixed at construction; that listener must be non-null, since it is not checked.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class AdminListItemClickListener
        implements View.OnClickListener {

    final AdminListAdapter adapter;
    final int position;

    AdminListItemClickListener(AdminListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
};
