/*
 * Closes the activity's filterPopup when the attached view is clicked, so filterPopup must be set
 * by then.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class YeweihuCaiwuDismissListener implements View.OnClickListener {
    final YeweihuCaiwuListActivity activity;

    YeweihuCaiwuDismissListener(YeweihuCaiwuListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.filterPopup.dismiss();
    }
}
