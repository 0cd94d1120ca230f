/*
 * Click listener that finishes InvitationCodeInputActivity on any tap, closing the screen
 * regardless of which view it was attached to.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class InvitationCodeInputCloseListener implements View.OnClickListener {
    final InvitationCodeInputActivity activity;

    InvitationCodeInputCloseListener(InvitationCodeInputActivity invitationcodeinputactivity) {
        this.activity = invitationcodeinputactivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
