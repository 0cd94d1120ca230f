package com.syrorix.xilin.adapter;

import android.view.View;

class MyVisitorsLongClickListener implements View.OnLongClickListener {
    final MyVisitorsListAdapter adapter;
    final int position;

    MyVisitorsLongClickListener(MyVisitorsListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Returning true consumes the long press, so no normal click follows.
     */
    @Override
    public boolean onLongClick(View v) {
        adapter.longClickListener.onItemClick(v, position);
        return true;
    }
}
