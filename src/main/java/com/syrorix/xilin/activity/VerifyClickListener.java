/*
 * Opens YeweihuiKaiqiVerifyDetailActivity only when PermissionChecker reports HAS_RIGHT for
 * YEWEIHUI_VERIFY; any other value is passed to showAuthStatusDialog instead.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class VerifyClickListener implements View.OnClickListener {
    final YeweihuiXinxiActivity activity;
    VerifyClickListener(YeweihuiXinxiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (PermissionChecker.getRight(PermissionChecker.YEWEIHUI_VERIFY) != RoleType.HAS_RIGHT) {
            // getRight is queried a second time for the value shown in the dialog.
            activity.showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.YEWEIHUI_VERIFY));
            return;
        }

        Intent intent = new Intent(activity, YeweihuiKaiqiVerifyDetailActivity.class);
        activity.startActivity(intent);
    }
}
