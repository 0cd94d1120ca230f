/*
 * Publish button handler for the committee notice list. Unless the permission checker reports
 * HAS_RIGHT for PUBLISH, it shows the auth status dialog for the reported right and stops;
 * otherwise it opens the notice publishing screen.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class NotificationListClickListener  implements View.OnClickListener {
    final YeweihuiNotificationListActivity activity;
    NotificationListClickListener(YeweihuiNotificationListActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        if(PermissionChecker.getRight(PermissionChecker.PUBLISH)!= RoleType.HAS_RIGHT)
        {
            activity.showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.PUBLISH));
        return;
    }

        Intent intent=new Intent(activity,FabuYwhNotificationActivity.class);
        activity.startActivity(intent);
    }
}
