/*
 * Shows the outcome of a QQ share started from the invite screen as a short toast. The messages
 * read "share succeeded" or "share failed" plus the SDK's error text.
 */
package com.syrorix.xilin.activity;

import android.widget.Toast;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class InvitateShareListener implements IUiListener {
    final InvitateActivity activity;

    InvitateShareListener(InvitateActivity invitateActivity) {
        this.activity = invitateActivity;
    }

    /**
     * A cancelled share shows no message at all.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onComplete(Object obj) {
        Toast.makeText(this.activity, "分享成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(UiError uiError) {
        Toast.makeText(this.activity, "分享失败:" + uiError.errorMessage, Toast.LENGTH_SHORT).show();
    }
}
