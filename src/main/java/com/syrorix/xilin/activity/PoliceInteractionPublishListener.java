/*
 * Opens the PublishQuestionAndClue screen from PoliceAndPeopleInteractionActivity only when
 * PermissionChecker reports HAS_RIGHT for RIGHT_KEY. Any other role value is handed to the
 * activity's no-right dialog instead, and nothing is opened.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class PoliceInteractionPublishListener implements View.OnClickListener {
    final PoliceAndPeopleInteractionActivity activity;
    PoliceInteractionPublishListener(PoliceAndPeopleInteractionActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v){
        if (PermissionChecker.getRight(PermissionChecker.RIGHT_KEY) != RoleType.HAS_RIGHT) {
            activity.showNoRightDialog(PermissionChecker.getRight(PermissionChecker.RIGHT_KEY));
            return;
        }

        Intent intent = new Intent(activity, PublishQuestionAndClue.class);
        activity.startActivity(intent);
    }
}
