/*
 * Click listener that calls finish() on RepairCategoryListActivity, whichever view was clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {

    final RepairCategoryListActivity activity;

    FinishOnClickListener(RepairCategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
