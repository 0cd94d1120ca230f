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
     * Returning false leaves the long press unconsumed, so the view's click can still fire on
     * release.
     */
    @Override
    public boolean onLongClick(View v) {
        adapter.longClickListener.onItemClick(v, position);
        return false;
    }
}
