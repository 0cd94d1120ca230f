/*
 * A click listener on DynamicQRcodeActivity that leads a user without an ID number to real-name
 * confirmation, gated by the REAL_NAME right from PermissionChecker.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.PermissionChecker;

/**
 * Starts real-name confirmation for a user who has no ID number.
 */
class QrcodeRealNameClickListener implements View.OnClickListener {
    final DynamicQRcodeActivity activity;

    QrcodeRealNameClickListener(DynamicQRcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The click does nothing when an ID number is set; with the REAL_NAME right it opens
        // confirmation with request code 1, otherwise the no-right tip shows the right value.
        if(TextUtils.isEmpty(User.getInstance().getIdnumber())){
            // getRight is called again in the else branch, so the tip gets a fresh read of the
            // same right.
            if (PermissionChecker.getRight(PermissionChecker.REAL_NAME)==RoleType.HAS_RIGHT) {
                Intent intent=new Intent(activity,RealNameConfirmActivity.class);
                // Request code 1 marks the result that returns to DynamicQRcodeActivity when
                // confirmation ends.
                activity.startActivityForResult(intent,1);
            }else{
                activity.showNoRightTips(PermissionChecker.getRight(PermissionChecker.REAL_NAME));
            }
        }
    }
}
