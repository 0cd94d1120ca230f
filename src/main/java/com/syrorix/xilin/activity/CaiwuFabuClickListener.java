/*
 * Click handler for the CAIWU_FABU item of YeWeiHuiActivity's publish menu. It asks
 * PermissionChecker for that right, then either shows the activity's status dialog with the value
 * or opens CaiwuFabuTypeSelectActivity and hides the menu. getRight is called once for the check
 * and again for the dialog.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class CaiwuFabuClickListener implements View.OnClickListener {
    final YeWeiHuiActivity activity;

    CaiwuFabuClickListener(YeWeiHuiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only HAS_RIGHT proceeds. Any other right value goes to the status dialog, and the menu
        // stays as it is.
        if (PermissionChecker.getRight(PermissionChecker.CAIWU_FABU) != RoleType.HAS_RIGHT) {
            this.activity.showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.CAIWU_FABU));
        } else {
            Intent intent = new Intent(this.activity, CaiwuFabuTypeSelectActivity.class);
            this.activity.startActivity(intent);
            // The menu container and the publish button are hidden only after the new activity has
            // been started.
            this.activity.yeweihuiFabuMenuContainer.setVisibility(View.GONE);
            this.activity.yeweihuiFabu.setVisibility(View.GONE);
        }
    }
}
