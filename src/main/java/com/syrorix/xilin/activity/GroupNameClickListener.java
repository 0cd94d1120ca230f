/*
 * Lets the user edit a group name from the complaint/suggestion detail screen, but only when
 * PermissionChecker returns HAS_RIGHT for PERMISSION_GROUP_NAME. Any other right is passed to the
 * activity's auth-status dialog.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class GroupNameClickListener implements View.OnClickListener {
    final YeweihuiTousujianyiDetailResponseHandler owner;

    GroupNameClickListener(YeweihuiTousujianyiDetailResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (PermissionChecker.getRight(PermissionChecker.PERMISSION_GROUP_NAME) != RoleType.HAS_RIGHT) {
            owner.activity.showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.PERMISSION_GROUP_NAME));


        } else {
            Intent intent = new Intent(owner.activity, TipsInputActivity.class);
            intent.putExtra("title", "群名称");
            intent.putExtra("tipshint", "请输入群名称");

            // The entered text comes back to owner.activity's onActivityResult under
            // REQUEST_GROUP_NAME, a code defined in CreateGroupActivity.
            owner.activity.startActivityForResult(intent, CreateGroupActivity.REQUEST_GROUP_NAME);
        }
    }
}
