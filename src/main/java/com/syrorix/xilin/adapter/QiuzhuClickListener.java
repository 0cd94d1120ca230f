/*
 * Forwards a help-request list row click to the adapter's listener with the position fixed at
 * construction.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class QiuzhuClickListener implements View.OnClickListener {
    final QiuzhuListAdapter adapter;
    final int position;

    QiuzhuClickListener(QiuzhuListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
