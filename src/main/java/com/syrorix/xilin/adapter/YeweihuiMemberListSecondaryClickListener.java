/*
 * Sends a click to the member-list adapter's altListener with the position captured at
 * construction, and ignores the click while altListener is null.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class YeweihuiMemberListSecondaryClickListener implements View.OnClickListener {
    final YeweihuiMemberListAdapter adapter;
    final int position;

    YeweihuiMemberListSecondaryClickListener(YeweihuiMemberListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View view) {
        if (adapter.altListener != null) {
            adapter.altListener.onItemClick(view, this.position);
        }
    }
}
