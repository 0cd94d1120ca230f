package com.syrorix.xilin.adapter;

import android.view.View;

class NewCarListLongClickListener implements View.OnLongClickListener {
    final NewCarListAdapter adapter;
    final int position;

    NewCarListLongClickListener(NewCarListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.longClickListener.onItemClick(view, position);
        // Returning false leaves the long press unconsumed, so a normal click may still follow.
        return false;
    }
}
