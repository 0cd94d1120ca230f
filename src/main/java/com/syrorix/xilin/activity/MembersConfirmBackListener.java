/*
 * Calls finish() on the YeweihuiMembersConfirmActivity passed to its constructor each time the
 * attached view is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class MembersConfirmBackListener implements View.OnClickListener {
    final YeweihuiMembersConfirmActivity activity;

    MembersConfirmBackListener(YeweihuiMembersConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
