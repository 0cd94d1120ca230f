/*
 * Forwards a click to the adapter's listener with the position captured when this listener was
 * made, so the callback names the tapped row.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class LinliQiuzhuClickListener implements View.OnClickListener {

    final LinliQiuzhuDetailAdapter adapter;

    final int position;

    LinliQiuzhuClickListener(LinliQiuzhuDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
