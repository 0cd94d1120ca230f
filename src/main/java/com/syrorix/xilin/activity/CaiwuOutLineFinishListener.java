/*
 * Click handler that closes the CaiwuOutLineListActivity it was built with each time its bound
 * view is tapped, with no other checks.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class CaiwuOutLineFinishListener implements View.OnClickListener {
    final CaiwuOutLineListActivity activity;

    CaiwuOutLineFinishListener(CaiwuOutLineListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
