/*
 * Forwards a click to the recommendation-list adapter's listener with the position captured at
 * construction; the listener must be set first.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class NeignberRecommandListClickListener implements View.OnClickListener {
    final NeignberRecommandListAdapter adapter;
    final int position;

    NeignberRecommandListClickListener(NeignberRecommandListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(view,this.position);
    }
}
