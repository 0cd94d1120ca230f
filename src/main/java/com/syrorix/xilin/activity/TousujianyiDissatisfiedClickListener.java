/*
 * Posts attitude value 1 for the current item through owner.activity.publishAttitude, but only
 * when the RIGHT_KEY check passes. It reaches the activity through the response handler that
 * created it.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class TousujianyiDissatisfiedClickListener implements View.OnClickListener {
    final YeweihuiTousujianyiDetailResponseHandler owner;

    TousujianyiDissatisfiedClickListener(YeweihuiTousujianyiDetailResponseHandler owner) {
        this.owner=owner;
    }

    @Override
    public void onClick(View view) {
        // Without the right, show the auth status dialog instead of posting anything.
        if (PermissionChecker.getRight(PermissionChecker.RIGHT_KEY) !=  RoleType.HAS_RIGHT) {
            // The right value that failed the check is passed to the dialog.
            owner.activity.showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.RIGHT_KEY));
            return;
        }
        // Posts value 1 for the item given by the "id" extra, or for 0 when the extra is absent.
        owner.activity.publishAttitude(owner.activity.getIntent().getIntExtra("id",0),1);
    }
}
