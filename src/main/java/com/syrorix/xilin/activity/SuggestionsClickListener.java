/*
 * Gate for publishing a suggestion from MySuggestionsActivity: with the SUGGESTIONS right it opens
 * PublishSuggestionsActivity, and otherwise the activity shows a no-right message.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class SuggestionsClickListener implements View.OnClickListener {
    final MySuggestionsActivity activity;

    SuggestionsClickListener(MySuggestionsActivity mySuggestionsActivity) {
        this.activity = mySuggestionsActivity;
    }

    @Override
    public void onClick(View view) {
        // Any result other than HAS_RIGHT blocks the action, and that role value is passed on so
        // the message can match it.
        if (PermissionChecker.getRight(PermissionChecker.SUGGESTIONS) != RoleType.HAS_RIGHT) {
            this.activity.showNoRightMessage(PermissionChecker.getRight(PermissionChecker.SUGGESTIONS));
            return;
        }
        Intent intent = new Intent(this.activity, PublishSuggestionsActivity.class);
        this.activity.startActivity(intent);
    }
}
