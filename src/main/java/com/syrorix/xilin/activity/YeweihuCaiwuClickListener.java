/*
 * Filter button of the finance list. Each click passes the clicked view to the activity's
 * showFilterPopup.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class YeweihuCaiwuClickListener implements View.OnClickListener {
    final YeweihuCaiwuListActivity activity;

    YeweihuCaiwuClickListener(YeweihuCaiwuListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showFilterPopup(view);
    }
}
