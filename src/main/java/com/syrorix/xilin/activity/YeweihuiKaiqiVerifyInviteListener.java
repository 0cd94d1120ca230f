/*
 * Dialog button callback that opens YeweihuiRuzhuInviteMemberSelectActivity with title extra
 * "邀请成员". It then finishes the verify detail activity, so pressing back from the member selector
 * skips that screen.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;

class YeweihuiKaiqiVerifyInviteListener implements MaterialDialog.SingleButtonCallback {
    final YeweihuiKaiqiVerifyDetailActivity activity;

    YeweihuiKaiqiVerifyInviteListener(YeweihuiKaiqiVerifyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        Intent intent = new Intent(activity, YeweihuiRuzhuInviteMemberSelectActivity.class);
        intent.putExtra("title", "邀请成员");
        activity.startActivity(intent);
        activity.finish();
    }
}
