/*
 * Opens PublishOneKeyCallPoliceActivity only when PermissionChecker reports HAS_RIGHT for
 * RIGHT_KEY; for any other value it shows the activity's auth status dialog for that value
 * instead.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class OneKeyCallPoliceClickListener implements View.OnClickListener {
    final MyCallPoliceListActivity activity;

    OneKeyCallPoliceClickListener(MyCallPoliceListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        if (PermissionChecker.getRight(PermissionChecker.RIGHT_KEY) != RoleType.HAS_RIGHT) {
            activity.showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.RIGHT_KEY));
            return;
        }
        Intent intent=new Intent(activity,PublishOneKeyCallPoliceActivity.class);
        // The incoming "type" extra is passed on, defaulting to 1 when absent.
        intent.putExtra("type",activity.getIntent().getIntExtra("type",1));
        activity.startActivity(intent);
    }
}
