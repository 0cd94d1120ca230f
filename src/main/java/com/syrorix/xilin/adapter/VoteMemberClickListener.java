/*
 * Click handler passing the clicked view and its stored position to the vote member adapter's
 * clickListener.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class VoteMemberClickListener implements View.OnClickListener {
    final VoteMemberSelectAdapter adapter;
    final int position;

    VoteMemberClickListener(VoteMemberSelectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.clickListener.onItemClick(v, this.position);
    }
}
