/*
 * Second click handler for the same adapter, routing the clicked view and stored position to
 * secondaryListener instead of clickListener.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class VoteMemberViewClickListener implements View.OnClickListener {
    final VoteMemberSelectAdapter adapter;
    final int position;

    VoteMemberViewClickListener(VoteMemberSelectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.secondaryListener.onItemClick(v, this.position);
    }
}
