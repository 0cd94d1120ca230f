/*
 * Click listener that finishes OthersPetsListActivity, so any click on its view closes that
 * screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class OthersPetsBackListener implements View.OnClickListener{
    final OthersPetsListActivity activity;

    OthersPetsBackListener(OthersPetsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
