/*
 * Forwards a click to the members-confirm adapter's listener with the position captured at
 * construction; the listener must be set first.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class YeweihuiMembersConfirmClickListener implements View.OnClickListener {
    final YeweihuiMembersConfirmListAdapter adapter;
    final int position;

    YeweihuiMembersConfirmClickListener(YeweihuiMembersConfirmListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(view, position);
    }
}
