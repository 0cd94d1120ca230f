/*
 * Click handler that calls publishAttitude on the owner's activity with the id from its intent, or
 * 0 when absent, and the value 3.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class YeweihuiSuggestionRefreshListener implements View.OnClickListener {
    final TousujianyiDetailCallback owner;

    YeweihuiSuggestionRefreshListener(TousujianyiDetailCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.publishAttitude(owner.activity.getIntent().getIntExtra("id", 0), 3);
    }
}
