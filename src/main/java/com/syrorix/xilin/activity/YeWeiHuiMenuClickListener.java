/*
 * Menu click handler on YeWeiHuiActivity. With the feature right it opens
 * FabuYeweihuiHuiyijiluActivity; without it, it passes the missing right to handleNoRight. After
 * starting the new screen it hides both the publish menu container and the publish button, so the
 * menu is closed when the user returns.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class YeWeiHuiMenuClickListener implements View.OnClickListener {
    final YeWeiHuiActivity activity;

    YeWeiHuiMenuClickListener(YeWeiHuiActivity yeWeiHuiActivity) {
        activity = yeWeiHuiActivity;
    }

    @Override
    public void onClick(View v) {
        if (PermissionChecker.getRight(PermissionChecker.FEATURE) != RoleType.HAS_RIGHT) {
            activity.handleNoRight(PermissionChecker.getRight(PermissionChecker.FEATURE));
        } else {
            Intent newStart = new Intent(activity, FabuYeweihuiHuiyijiluActivity.class);
            activity.startActivity(newStart);
            activity.yeweihuiFabuMenuContainer.setVisibility(View.GONE);
            activity.yeweihuiFabu.setVisibility(View.GONE);
        }
    }
}
