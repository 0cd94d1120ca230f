/*
 * Checks the publish right before opening FabuYwhNotificationActivity. Without RoleType.HAS_RIGHT,
 * the activity shows its auth status dialog for the value returned. Otherwise the screen starts
 * and both the publish menu container and the yeweihuiFabu view are hidden.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class YeWeiHuiFabuClickListener implements View.OnClickListener {
    final YeWeiHuiActivity activity;

    YeWeiHuiFabuClickListener(YeWeiHuiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (PermissionChecker.getRight(PermissionChecker.publishRight) != RoleType.HAS_RIGHT) {
            activity.showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.publishRight));
        } else {
            Intent intent = new Intent(activity, FabuYwhNotificationActivity.class);
            activity.startActivity(intent);
            activity.yeweihuiFabuMenuContainer.setVisibility(View.GONE);
            activity.yeweihuiFabu.setVisibility(View.GONE);
        }
    }
}
