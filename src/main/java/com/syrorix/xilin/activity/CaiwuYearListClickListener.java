/*
 * Opens the yearly outline list and passes the first entry of the activity's loaded years as the
 * "year" extra.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

class CaiwuYearListClickListener implements View.OnClickListener {
    final CaiwuOutLineListActivity activity;

    CaiwuYearListClickListener(CaiwuOutLineListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CaiwuYearOutLineListActivity.class);
        // This needs outlineData to be loaded with at least one year; an empty list throws
        // IndexOutOfBoundsException.
        intent.putExtra("year", (Serializable) activity.outlineData.getYears().get(0));
        activity.startActivity(intent);
    }
}
