/*
 * Opens CarListCheckActivity in place of OpenedCarListActivity.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class OpenedCarListListener implements View.OnClickListener {
    final OpenedCarListActivity activity;

    OpenedCarListListener(OpenedCarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CarListCheckActivity.class);
        activity.startActivity(intent);
        // Finishing here keeps Back from returning to this list.
        activity.finish();
    }
}
