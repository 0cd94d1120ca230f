/*
 * On click, asks VisitorGoDetailActivity to verify the shown visit record by its id, with 2 as the
 * second argument.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class VisitorGoDetailClickListener implements View.OnClickListener {
    final VisitorGoDetailActivity activity;

    VisitorGoDetailClickListener(VisitorGoDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.verifyVisit(activity.visitRecord.getId(),2);
    }
}
