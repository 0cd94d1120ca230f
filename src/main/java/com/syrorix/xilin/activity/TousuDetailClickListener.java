/*
 * On click, calls publishAttitude with the intent's "id" extra, 0 when absent, and the fixed value
 * 1.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class TousuDetailClickListener implements View.OnClickListener {
    final TousujianyiDetailCallback holder;

    TousuDetailClickListener(TousujianyiDetailCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.activity.publishAttitude(holder.activity.getIntent().getIntExtra("id", 0), 1);
    }
}
