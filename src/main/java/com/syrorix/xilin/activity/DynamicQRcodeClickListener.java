/*
 * Click handler on the dynamic QR code screen that routes the user toward face recognition. It
 * acts only when the QR code state is 2 or 3. Without the feature right it shows the no-right tip.
 * If the owner record already has a face, it opens the success screen with flag 1. Otherwise the
 * user's own face is passed to OpenFaceRecgnizeActivity, or, when that face is empty,
 * loadPersonnelInformation is called on the activity.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.PermissionChecker;

class DynamicQRcodeClickListener implements View.OnClickListener {

    final DynamicQRcodeActivity activity;

    DynamicQRcodeClickListener(DynamicQRcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any other state makes the click do nothing.
        if (User.getInstance().getQRCodeState().getState() == 2 || User.getInstance().getQRCodeState().getState() == 3) {
            if (PermissionChecker.getRight(PermissionChecker.FEATURE) != RoleType.HAS_RIGHT) {
                activity.showNoRightTips(PermissionChecker.getRight(PermissionChecker.FEATURE));
            } else if (User.getInstance().getOwnerInformation() == null) {
                if (TextUtils.isEmpty(User.getInstance().getFace())) {
                    activity.loadPersonnelInformation();
                } else {
                    Intent intent = new Intent(activity, OpenFaceRecgnizeActivity.class);
                    intent.putExtra("face", User.getInstance().getFace());
                    activity.startActivity(intent);
                }
            } else if (TextUtils.isEmpty(User.getInstance().getOwnerInformation().getFace())) {
                if (TextUtils.isEmpty(User.getInstance().getFace())) {
                    activity.loadPersonnelInformation();
                } else {
                    Intent intent = new Intent(activity, OpenFaceRecgnizeActivity.class);
                    intent.putExtra("face", User.getInstance().getFace());
                    activity.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(activity, OpenFaceRecgnizeSuccessfullyActivity.class);
                intent.putExtra("flag", 1);
                activity.startActivity(intent);
            }
        }
    }
}
