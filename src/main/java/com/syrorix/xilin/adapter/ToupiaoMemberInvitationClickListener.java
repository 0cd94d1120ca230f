/*
 * Forwards a click to the adapter's clickListener with the view and the position fixed at
 * construction, so each bound row needs its own instance.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class ToupiaoMemberInvitationClickListener implements View.OnClickListener {
    final ToupiaoMemberInvitationListAdapter adapter;
    final int position;

    ToupiaoMemberInvitationClickListener(ToupiaoMemberInvitationListAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        adapter.clickListener.onItemClick(v, position);
    }

}
