/*
 * Publishes attitude value 3 for the current item after a RIGHT_KEY permission check, reaching the
 * activity through the detail response handler it holds. TousujianyiDissatisfiedClickListener does
 * the same with value 1 and shows a dialog instead of a tip.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class TousujianyiSatisfiedClickListener implements View.OnClickListener {
    final  YeweihuiTousujianyiDetailResponseHandler holder;
    TousujianyiSatisfiedClickListener(final YeweihuiTousujianyiDetailResponseHandler YeweihuiTousujianyiDetailResponseHandler){
            holder=YeweihuiTousujianyiDetailResponseHandler;
    }
    @Override
    public void onClick(View v) {
        // Without HAS_RIGHT the user only sees the tip for the current right value, and nothing is
        // published.
        if(PermissionChecker.getRight(PermissionChecker.RIGHT_KEY)!= RoleType.HAS_RIGHT){
            holder.activity.showNoRightTip(PermissionChecker.getRight(PermissionChecker.RIGHT_KEY));
            return;
        }
        // Publishes attitude 3 for the id from the launching intent; a missing id extra gives 0.
        holder.activity.publishAttitude(holder.activity.getIntent().getIntExtra("id",0), 3);

    }
}
