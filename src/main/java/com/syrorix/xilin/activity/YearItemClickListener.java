/*
 * Opens the outline list for the tapped year.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

import java.io.Serializable;

class YearItemClickListener implements ItemClickListener {
    final StatsResponseHandler owner;

    YearItemClickListener(StatsResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(owner.activity, CaiwuYearOutLineListActivity.class);
        // The year element is cast to Serializable for the extra, so a year type that does not
        // implement it throws ClassCastException on tap.
        intent.putExtra("year", (Serializable) owner.activity.outlineData.getYears().get(position));
        owner.activity.startActivity(intent);
    }
}
