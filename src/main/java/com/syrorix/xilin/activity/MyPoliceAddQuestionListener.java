/*
 * Opens PublishQuestionAndClue on click, but only when the right checked through PermissionChecker
 * is HAS_RIGHT.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class MyPoliceAddQuestionListener implements View.OnClickListener {
    final MyPoliceQuestionListActivity activity;

    MyPoliceAddQuestionListener(MyPoliceQuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any other value is passed to showNoRightTip, so the tip can depend on which right state
        // was found; the "type" extra (default 1) is forwarded otherwise.
        if (PermissionChecker.getRight(PermissionChecker.RIGHT_KEY) != RoleType.HAS_RIGHT) {
            activity.showNoRightTip(PermissionChecker.getRight(PermissionChecker.RIGHT_KEY));
        } else {
            Intent intent = new Intent(activity, PublishQuestionAndClue.class);
            intent.putExtra("type", activity.getIntent().getIntExtra("type", 1));
            activity.startActivity(intent);
        }
    }
}
