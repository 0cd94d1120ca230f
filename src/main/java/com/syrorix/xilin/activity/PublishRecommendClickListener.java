/*
 * Click handler for the publish button on the neighbour recommendation category screen. It reads
 * the publish-recommend right from PermissionChecker and either starts the publish activity from
 * the clicked view's context or passes that right value to the activity's auth-status dialog.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class PublishRecommendClickListener implements View.OnClickListener {
    final NeignberRecommandCategoryActivity activity;

    PublishRecommendClickListener(NeignberRecommandCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only HAS_RIGHT opens the publish screen. Any other right value shows the auth-status
        // dialog.
        if (PermissionChecker.getRight(PermissionChecker.RIGHT_PUBLISH_RECOMMEND) != RoleType.HAS_RIGHT) {
            // The right is read a second time here, so the dialog gets that second call's value.
            activity.showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.RIGHT_PUBLISH_RECOMMEND));
        } else {
            Intent intent = new Intent(v.getContext(), PublishNeignberRecommandActivity.class);
            v.getContext().startActivity(intent);
        }
    }
}
