/*
 * An item click listener on RegistCarListActivity that maps list positions to adding a car or
 * submitting the list.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class RegistCarAddOrSubmitItemClickListener implements ItemClickListener {
    final RegistCarListActivity activity;

    RegistCarAddOrSubmitItemClickListener(RegistCarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only positions 1 and 2 act: 1 opens RegistCarActivity with request code 1, and 2 submits
        // the vehicles. All other positions, including 0, are ignored.
        if (position == 1) {
            Intent intent = new Intent(activity, RegistCarActivity.class);
            // Request code 1 routes RegistCarActivity's result back to RegistCarListActivity.
            activity.startActivityForResult(intent, 1);
        } else if (position == 2) {
            // The activity does the whole submission; this listener sends no data of its own.
            activity.submitVehicles();
        }
    }
}
