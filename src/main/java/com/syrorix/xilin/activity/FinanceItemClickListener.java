/*
 * Opens YeweihuCaiwuListActivity for a tapped row of the yearly statistics, forwarding the year
 * from the current activity's intent and the quarter of that row.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class FinanceItemClickListener implements ItemClickListener {
    final CaiwuYearOutLineResponseHandler owner;

    FinanceItemClickListener(CaiwuYearOutLineResponseHandler owner) {

        this.owner = owner;
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent(owner.activity, YeweihuCaiwuListActivity.class);
        // A missing "year" extra is forwarded as 0.
        intent.putExtra("year", owner.activity.getIntent().getIntExtra("year", 0));
        // The quarter is read from the first entry of the row's list, so each row's list must be
        // non-empty.
        intent.putExtra("quarter", owner.activity.statisticsData.getYearlyStatistics().get(position).get(0).getQuarter());
        owner.activity.startActivity(intent);
    }
}
