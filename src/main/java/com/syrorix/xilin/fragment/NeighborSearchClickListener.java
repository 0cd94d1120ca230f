/*
 * Guards the neighbor-search screen behind the default permission check. Users without the right
 * see the host activity's auth-status dialog, and everyone else gets NeighberSearchActivity
 * started from the home fragment.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.AuthBaseActivity;
import com.syrorix.xilin.activity.NeighberSearchActivity;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.PermissionChecker;

class NeighborSearchClickListener implements View.OnClickListener {
    final HomeNewFrg homeFrg;

    NeighborSearchClickListener(HomeNewFrg homeFrg) {
        this.homeFrg = homeFrg;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // The host activity must be an AuthBaseActivity for the cast below. The right is read
        // twice, once for this test and once for the dialog.
        if (PermissionChecker.getRight(PermissionChecker.defaultRight) != RoleType.HAS_RIGHT) {
            ((AuthBaseActivity) this.homeFrg.getActivity()).showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.defaultRight));
            return;
        }
        Intent intent = new Intent(this.homeFrg.getActivity(), NeighberSearchActivity.class);
        this.homeFrg.startActivity(intent);
    }
}
