/*
 * Click handler created by YeweihuiTousujianyiDetailResponseHandler. When PermissionChecker
 * reports HAS_RIGHT, it calls the activity's publishAttitude with the screen's "id" intent extra
 * (0 if absent) and the value 2; without that right, it shows the no-right dialog instead.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class TousujianyiPublishClickListener implements View.OnClickListener {
    final YeweihuiTousujianyiDetailResponseHandler holder;
    TousujianyiPublishClickListener(YeweihuiTousujianyiDetailResponseHandler l) {
        holder = l;
    }

    @Override
    public void onClick(View v){
        if (PermissionChecker.getRight(PermissionChecker.RIGHT_KEY) != RoleType.HAS_RIGHT) {
            holder.activity.showNoRightDialog(PermissionChecker.getRight(PermissionChecker.RIGHT_KEY));
            return;
        }
        holder.activity.publishAttitude(holder.activity.getIntent().getIntExtra("id", 0), 2);
    }
}
