/*
 * Forwards a click on a registered-car row to the adapter's clearListener with the position
 * captured when this listener was built.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class RegistCarClickListener implements View.OnClickListener {
    final RegistCarListAdapter adapter;
    final int position;

    RegistCarClickListener(RegistCarListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.clearListener.onItemClick(v, position);
    }
}
