/*
 * Finishes the YeweihuiMemberConfirmDetailActivity it was built with on any click, without setting
 * a result first.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class MemberConfirmCloseListener implements View.OnClickListener {
    final YeweihuiMemberConfirmDetailActivity activity;

    MemberConfirmCloseListener(YeweihuiMemberConfirmDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();

    }
}
