/*
 * Gates the property-repair entry: when PermissionChecker reports HAS_RIGHT for PROPERTY_REPAIR it
 * opens FabuWuyeBaoxiuActivity, and otherwise it shows the activity's auth-status dialog.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class WuyeBaoxiuClickListener implements View.OnClickListener {
    final WuyeBaoxiuActivity activity;

    WuyeBaoxiuClickListener(WuyeBaoxiuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (PermissionChecker.getRight(PermissionChecker.PROPERTY_REPAIR) != RoleType.HAS_RIGHT) {
            // The dialog receives the actual right value, so it learns which status blocked the
            // request.
            activity.showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.PROPERTY_REPAIR));
        } else {
            Intent intent = new Intent(activity, FabuWuyeBaoxiuActivity.class);
            activity.startActivity(intent);
        }
    }
}
