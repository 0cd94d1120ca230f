/*
 * Reports a tap on a pet row to the adapter's listener, passing the tapped view and the position
 * that was fixed when this object was created.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class OthersPetsClickListener implements View.OnClickListener {
    final OthersPetsListAdapter adapter;
    final int position;

    OthersPetsClickListener(OthersPetsListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
