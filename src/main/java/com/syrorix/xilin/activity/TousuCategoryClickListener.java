/*
 * Click handler for YeweihuiTousuSubCategoryActivity that opens PublishSuggestionsActivity only
 * when the user holds the suggestion right. It forwards the category id and name that the activity
 * itself was started with.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class TousuCategoryClickListener implements View.OnClickListener {
    final YeweihuiTousuSubCategoryActivity activity;
    TousuCategoryClickListener(YeweihuiTousuSubCategoryActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (PermissionChecker.getRight(PermissionChecker.SUGGESTION_RIGHT) == RoleType.HAS_RIGHT) {
            Intent intent = new Intent(activity, PublishSuggestionsActivity.class);
            // A missing categoryId extra is forwarded as 0.
            intent.putExtra("categoryId", activity.getIntent().getIntExtra("categoryId", 0));
            intent.putExtra("categoryName", activity.getIntent().getStringExtra("categoryName"));
            activity.startActivity(intent);
        } else {
            // Without the right, the value returned by getRight is passed to showRightTip and
            // nothing is opened.
            activity.showRightTip(PermissionChecker.getRight(PermissionChecker.SUGGESTION_RIGHT));
        }

    }
}
