/*
 * Handles taps on the neighbour home screen's empty-state image. It opens
 * PublishNeignberRecommandActivity only for users whose PUBLISH right is HAS_RIGHT.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class NeighberHomeEmptyImageClickListener implements View.OnClickListener {
    final NeighberHomeActivity activity;
    NeighberHomeEmptyImageClickListener(NeighberHomeActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void onClick(View view) {
        // Rights are checked on every tap. Without HAS_RIGHT, the dialog shows the actual status
        // and nothing opens.
        if(PermissionChecker.getRight(PermissionChecker.PUBLISH)!= RoleType.HAS_RIGHT)
        {
            activity.showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.PUBLISH));
            return;
        }
        // The new screen is started with no extras, and NeighberHomeActivity is not finished, so
        // it stays underneath.
        Intent intent = new Intent(activity, PublishNeignberRecommandActivity.class);
        activity.startActivity(intent);
    }
}
