/*
 * Guards the publish-suggestions entry on YeweihuiTousuActivity. On click it asks
 * PermissionChecker for the PUBLISH_SUGGESTION right, then either opens PublishSuggestionsActivity
 * or shows the activity's auth status dialog with that status.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class OpenPublishSuggestionsClickListener implements View.OnClickListener {

    OpenPublishSuggestionsClickListener(YeweihuiTousuActivity activity) {
        this.activity = activity;
    }

    private final YeweihuiTousuActivity activity;

    @Override
    public void onClick(View view) {
        // Only HAS_RIGHT opens the publish screen. Any other status is passed to the auth dialog.
        if (PermissionChecker.getRight(PermissionChecker.PUBLISH_SUGGESTION) != RoleType.HAS_RIGHT) {
            // getRight is read again here, so the dialog receives the status as it stands at this
            // call.
            activity.showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.PUBLISH_SUGGESTION));
        } else {
            Intent intent = new Intent(activity, PublishSuggestionsActivity.class);
            activity.startActivity(intent);
        }
    }
}
