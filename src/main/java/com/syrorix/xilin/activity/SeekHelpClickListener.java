/*
 * Gates the seek-help entry on a permission check. When the right for SEEK_HELP_PERMISSION is
 * anything other than HAS_RIGHT, the activity's handlePermissionDenied receives that right value;
 * otherwise XunqiuBangzhuActivity is opened.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class SeekHelpClickListener implements View.OnClickListener {

    final MySeekHelpActivity activity;

    SeekHelpClickListener(MySeekHelpActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        if (PermissionChecker.getRight(PermissionChecker.SEEK_HELP_PERMISSION) != RoleType.HAS_RIGHT) {
            activity.handlePermissionDenied(PermissionChecker.getRight(PermissionChecker.SEEK_HELP_PERMISSION));
        } else {
            Intent intent = new Intent(activity, XunqiuBangzhuActivity.class);
            activity.startActivity(intent);
        }
    }
}
