/*
 * Forwards a click on a row of the people-by-car search list to that adapter's listener, with the
 * position fixed at construction.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class CarSearchClickListener implements View.OnClickListener {
    final SearchPeopleByCarAdapter adapter;
    final int position;

    CarSearchClickListener(final SearchPeopleByCarAdapter _adapter, int _position) {
        adapter = _adapter;
        position = _position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
