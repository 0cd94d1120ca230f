/*
 * Opens the form for publishing committee meeting records, but only when the current user holds
 * the right for PermissionChecker.permissionCode.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class YeweihuiRecordAddClickListener implements View.OnClickListener {
    final YeweihuiHuiyijiluListActivity activity;

    YeweihuiRecordAddClickListener(YeweihuiHuiyijiluListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any value other than HAS_RIGHT is passed as it is to handleRoleDenied, and the method
        // returns before opening the form; getRight is called a second time to obtain that value.
        if (PermissionChecker.getRight(PermissionChecker.permissionCode) != RoleType.HAS_RIGHT) {
            activity.handleRoleDenied(PermissionChecker.getRight(PermissionChecker.permissionCode));
            return;
        }
        Intent intent = new Intent(activity, FabuYeweihuiHuiyijiluActivity.class);
        activity.startActivity(intent);
    }
}
