/*
 * On click, asks the detail activity to verify the current visit record, passing the fixed status
 * code 3.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class VisitorGoClickListener implements View.OnClickListener {
    final VisitorGoDetailActivity activity;

    VisitorGoClickListener(VisitorGoDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.verifyVisit(activity.visitRecord.getId(), 3);
    }
}
