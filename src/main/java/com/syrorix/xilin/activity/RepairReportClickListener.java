/*
 * Gates the repair-report entry. When PermissionChecker returns HAS_RIGHT for REPAIR_REPORT, the
 * click opens FabuWuyeBaoxiuActivity. Otherwise the activity shows a tip based on the returned
 * value.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class RepairReportClickListener
    implements android.view.View.OnClickListener
{

    final MyReportRepairsActivity activity;

    RepairReportClickListener(MyReportRepairsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        if (PermissionChecker.getRight(PermissionChecker.REPAIR_REPORT) != RoleType.HAS_RIGHT)
        {
            // Any value other than HAS_RIGHT lands here and is passed through unchanged.
            activity.showNoRightTip(PermissionChecker.getRight(PermissionChecker.REPAIR_REPORT));
        } else
        {
            Intent intent = new Intent(activity, FabuWuyeBaoxiuActivity.class);
            activity.startActivity(intent);
        }
    }
}
