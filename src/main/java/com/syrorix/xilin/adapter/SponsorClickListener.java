/*
 * Click handler that passes a tap to the SponsorListAdapter's click listener, together with the
 * row position fixed when this handler was created.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

@SuppressWarnings("all")
class SponsorClickListener implements View.OnClickListener {
    final SponsorListAdapter adapter;
    final int position;

    SponsorClickListener(SponsorListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.clickListener.onItemClick(v, position);
    }
}
