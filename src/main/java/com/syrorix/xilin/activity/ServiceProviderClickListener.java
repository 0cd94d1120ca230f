/*
 * Click handler for MyServiceProviderActivity. If PermissionChecker reports anything other than
 * HAS_RIGHT for its current rightCode, it asks the activity to show an auth status dialog for that
 * result. Otherwise it starts FabuFuwuActivity.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class ServiceProviderClickListener implements View.OnClickListener {
    MyServiceProviderActivity activity;
    ServiceProviderClickListener(MyServiceProviderActivity a) {
        activity = a;
    }
    @Override
    public void onClick(View v) {
        if (PermissionChecker.getRight(PermissionChecker.rightCode) !=
                RoleType.HAS_RIGHT){
            // getRight is called a second time here rather than reusing the result from the check
            // above.
            activity.showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.rightCode));
        }
        else {
            Intent fabu = new Intent(activity, FabuFuwuActivity.class);
            activity.startActivity(fabu);
        }
    }
}
