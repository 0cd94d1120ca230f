/*
 * Forwards a click on one row of a YeweihuiCaiwuYearStatisticAdapter to its listener, passing the
 * clicked view and the row position fixed at construction.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class YearStatisticClickListener implements View.OnClickListener {
    final YeweihuiCaiwuYearStatisticAdapter adapter;
    final int position;

    YearStatisticClickListener(YeweihuiCaiwuYearStatisticAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        adapter.listener.onItemClick(v, position);
    }
}
