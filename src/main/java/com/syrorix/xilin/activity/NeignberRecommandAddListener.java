/*
 * Click handler for the add button on NeignberRecommandListActivity: if the role check does not
 * return HAS_RIGHT, the activity shows its role tip for that result; otherwise
 * PublishNeignberRecommandActivity opens.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class NeignberRecommandAddListener implements View.OnClickListener {
    final NeignberRecommandListActivity activity;

    NeignberRecommandAddListener(NeignberRecommandListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (PermissionChecker.getRight(PermissionChecker.roleKey) != RoleType.HAS_RIGHT){
            activity.showRoleTip(PermissionChecker.getRight(PermissionChecker.roleKey));
            return;
        }
        Intent intent = new Intent(v.getContext(), PublishNeignberRecommandActivity.class);
        // The id (0 if absent) and catName are copied from this list's own intent, so the
        // publishing screen gets the same category as the list.
        intent.putExtra("id", activity.getIntent().getIntExtra("id", 0));
        intent.putExtra("catName", activity.getIntent().getStringExtra("catName"));
        activity.startActivity(intent);
    }
}
