/*
 * Forwards a click on a YeweihuiTousujianyiDetailAdapter row to that adapter's listener, passing
 * the clicked view and the position fixed at construction.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class ComplaintDetailClickListener implements View.OnClickListener {
    final YeweihuiTousujianyiDetailAdapter adapter;
    final int position;

    ComplaintDetailClickListener(final YeweihuiTousujianyiDetailAdapter _adapter, int _position) {
        adapter = _adapter;
        position = _position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
