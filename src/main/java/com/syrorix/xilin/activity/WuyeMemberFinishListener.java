/*
 * Closes the property staff list screen with finish() on each click, without setting any result.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class WuyeMemberFinishListener implements View.OnClickListener {
    final WuyeMemberListActivity activity;

    WuyeMemberFinishListener(WuyeMemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
