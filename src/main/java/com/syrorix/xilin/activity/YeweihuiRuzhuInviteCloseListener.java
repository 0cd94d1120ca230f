/*
 * Closes the invite member selection screen by finishing its activity, without setting a result
 * first.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class YeweihuiRuzhuInviteCloseListener implements View.OnClickListener {
    final YeweihuiRuzhuInviteMemberSelectActivity activity;

    YeweihuiRuzhuInviteCloseListener(YeweihuiRuzhuInviteMemberSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
