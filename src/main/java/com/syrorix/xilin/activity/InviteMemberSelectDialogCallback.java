/*
 * Dialog button callback for YeweihuiKaiqiActivity. Whichever button it is attached to, it opens
 * YeweihuiRuzhuInviteMemberSelectActivity and closes the current screen, ignoring the dialog and
 * action arguments.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;

class InviteMemberSelectDialogCallback implements MaterialDialog.SingleButtonCallback{
    final YeweihuiKaiqiActivity activity;

    InviteMemberSelectDialogCallback(YeweihuiKaiqiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        // Finishing right after starting the member select screen means back does not return to
        // this activity.
        Intent intent = new Intent(activity, YeweihuiRuzhuInviteMemberSelectActivity.class);
        // No extras are sent, so the new screen gets no data from this one.
        activity.startActivity(intent);
        activity.finish();
    }
}
