/*
 * Sends a click to the detail activity's publishAttitude, using the item id from the activity's
 * launch intent. It reaches the activity through the callback's activity field.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class YeweihuiTousujianyiNeutralClickListener implements View.OnClickListener {
    final TousujianyiDetailCallback holder;

    YeweihuiTousujianyiNeutralClickListener(TousujianyiDetailCallback callback) {
        holder = callback;
    }

    @Override
    public void onClick(View view) {
        // A missing "id" extra sends 0. The 2 is passed to publishAttitude unchanged.
        holder.activity.publishAttitude(holder.activity.getIntent().getIntExtra("id", 0), 2);
    }
}
