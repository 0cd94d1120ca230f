/*
 * Forwards a click on a recommended-neighbour detail row to the adapter's listener, along with the
 * position fixed at construction.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class NeignberDetailClickListener implements View.OnClickListener {
    final NeignberRecommandDetailAdapter adapter;
    final int position;

    NeignberDetailClickListener(NeignberRecommandDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
