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
        // Returning true consumes the long press, so no normal click follows.
        return true;
    }
}
