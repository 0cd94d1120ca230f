/*
 * Opens the vote-publishing screen, but only when the current role check allows it.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class VoteButtonClickListener implements View.OnClickListener {
    final ToupiaoListActivity activity;

    VoteButtonClickListener(ToupiaoListActivity toupiaoListActivity) {
        this.activity = toupiaoListActivity;
    }

    @Override
    public void onClick(View view) {
        // Any result other than HAS_RIGHT is passed to showPermissionError, which receives the
        // role value. getRight is called a second time to get that value.
        if (PermissionChecker.getRight(PermissionChecker.permissionKey) != RoleType.HAS_RIGHT) {
            this.activity.showPermissionError(PermissionChecker.getRight(PermissionChecker.permissionKey));
        } else {
            // FabuToupiaoActivity is started on top, and this list activity stays open.
            Intent intent = new Intent(this.activity, FabuToupiaoActivity.class);
            this.activity.startActivity(intent);
        }
    }
}
