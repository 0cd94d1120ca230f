/*
 * Forwards a click to the member-select adapter's listener with the captured position; with no
 * null check, that listener must be set before clicks arrive.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class CommonMemberSelectClickListener implements View.OnClickListener {
    final CommonMemberSelectAdapter adapter;
    final int position;

    CommonMemberSelectClickListener(CommonMemberSelectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(view, position);
    }
}
