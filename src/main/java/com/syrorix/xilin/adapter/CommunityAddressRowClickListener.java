/*
 * Click listener for one row of CommunityAddressAdapter. It reports the tapped view and the row's
 * position to the adapter's listener.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class CommunityAddressRowClickListener implements View.OnClickListener {
    final CommunityAddressAdapter adapter;
    /**
     * Fixed per instance, so a row rebound to another position needs a new listener or it reports
     * its old index.
     */
    final int position;

    CommunityAddressRowClickListener(CommunityAddressAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View view) {
        // Forwards the position captured at bind; adapter.listener must be set before any click.
        adapter.listener.onItemClick(view,this.position);
    }
}
