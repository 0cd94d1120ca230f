/*
 * Opens the neighbour-recommendation publish screen only when PermissionChecker returns HAS_RIGHT
 * for PUBLISH_NEIGHBER_RECOMMAND. Any other result goes to showNoRightTips, and no screen opens.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class NeighberHomeClickListener implements View.OnClickListener {
  final NeighberHomeActivity activity;

  NeighberHomeClickListener(NeighberHomeActivity activity1) {
    activity = activity1;
  }

  @Override
  public void onClick(View view) {
    if (PermissionChecker.getRight(PermissionChecker.PUBLISH_NEIGHBER_RECOMMAND) != RoleType.HAS_RIGHT) {
      // getRight is called a second time here, so the tips receive the value from that later
      // lookup.
      activity.showNoRightTips(PermissionChecker.getRight(PermissionChecker.PUBLISH_NEIGHBER_RECOMMAND));
      return;
    }
    Intent intent = new Intent(activity, PublishNeignberRecommandActivity.class);
    activity.startActivity(intent);
  }
}
