/*
 * Sends a row click in the opened-car list, with the position given to the constructor, to the
 * adapter's click listener.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class OpenedCarClickListener implements View.OnClickListener {
    final OpenedCarListAdapter adapter;
    final int position;

    OpenedCarClickListener(OpenedCarListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.clickListener.onItemClick(v, position);
    }
}
