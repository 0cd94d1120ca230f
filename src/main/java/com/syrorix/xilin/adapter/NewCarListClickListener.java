/*
 * Forwards a click to the new car-list adapter's clickListener with the captured position;
 * clickListener must be non-null.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class NewCarListClickListener implements View.OnClickListener {
    final NewCarListAdapter adapter;
    final int position;

    NewCarListClickListener(NewCarListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.onItemClick(view, position);
    }
}
