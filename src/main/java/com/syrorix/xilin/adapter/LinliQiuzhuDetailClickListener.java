/*
 * Passes a tap to the LinliQiuzhuDetailAdapter's item listener, with the position fixed at
 * construction. The adapter's listener field must be set before any tap.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

 class LinliQiuzhuDetailClickListener implements View.OnClickListener {
    final LinliQiuzhuDetailAdapter adapter;
    final int position;

     LinliQiuzhuDetailClickListener(LinliQiuzhuDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
