/*
 * Passes a row click, with the position stored when the listener was created, to the item listener
 * of YeweihuiTousujianyiDetailAdapter.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class YeweihuiItemClickListener implements View.OnClickListener {
    final YeweihuiTousujianyiDetailAdapter adapter;
    final int position;

    YeweihuiItemClickListener(YeweihuiTousujianyiDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
