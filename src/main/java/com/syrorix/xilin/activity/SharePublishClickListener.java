/*
 * Opens FabuXiaoxiActivity with a fixed title extra when the current user has the PUBLISH_SHARE
 * right; otherwise the right value returned by PermissionChecker is handed to the activity's
 * showNoRightTip so the tip can reflect it.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class SharePublishClickListener implements View.OnClickListener {
    final OthersSharedMessageActivity activity;

    SharePublishClickListener(OthersSharedMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (PermissionChecker.getRight(PermissionChecker.PUBLISH_SHARE) != RoleType.HAS_RIGHT) {
            activity.showNoRightTip(PermissionChecker.getRight(PermissionChecker.PUBLISH_SHARE));
        } else {
            Intent intent = new Intent(activity, FabuXiaoxiActivity.class);
            intent.putExtra("title", "发布分享");
            activity.startActivity(intent);
        }
    }
}
