/*
 * Guards the vote publish action: users without the VOTE_PUBLISH right see the no-right tips, and
 * others are taken to FabuToupiaoActivity.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class ToupiaoClickListener implements View.OnClickListener {
    final ToupiaoListActivity activity;

    ToupiaoClickListener(ToupiaoListActivity toupiaoListActivity) {
        this.activity = toupiaoListActivity;
    }

    @Override
    public void onClick(View view) {
        // getRight is called again for the tips, so showNoRightTips receives the same VOTE_PUBLISH
        // right value that failed the check.
        if (PermissionChecker.getRight(PermissionChecker.VOTE_PUBLISH) != RoleType.HAS_RIGHT) {
            this.activity.showNoRightTips(PermissionChecker.getRight(PermissionChecker.VOTE_PUBLISH));
            return;
        }
        Intent intent = new Intent(this.activity, FabuToupiaoActivity.class);
        this.activity.startActivity(intent);
    }
}
