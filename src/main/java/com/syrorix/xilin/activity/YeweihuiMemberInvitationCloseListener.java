/*
 * Closes the YeweihuiMemberInvitationActivity it was built with, by calling finish() on it for any
 * click.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class YeweihuiMemberInvitationCloseListener implements View.OnClickListener {
    final YeweihuiMemberInvitationActivity activity;

    YeweihuiMemberInvitationCloseListener(YeweihuiMemberInvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
