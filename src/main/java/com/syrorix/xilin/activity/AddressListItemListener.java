/*
 * Handles taps on the address list. Only the row whose id equals the current community id does
 * anything, and it opens the people list only when the address-list right is HAS_RIGHT; any other
 * right value shows the activity's no-right tip.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.PermissionChecker;

class AddressListItemListener implements ItemClickListener {
    final AddressListActivity activity;
    AddressListItemListener(final AddressListActivity AddressListActivity){
            activity=AddressListActivity;
    }
    @Override
    public void onItemClick(View view, int position) {
        // getCurrentCommunityId() returns a string that is parsed to an int here, so a non-numeric
        // value throws NumberFormatException; rows for any other community fall through with no
        // effect.
        if (activity.adapter.getData().get(position).getId() == Integer.parseInt(User.getInstance().getCurrentCommunityId())) {
            //通讯录权限检查
            if(PermissionChecker.getRight(PermissionChecker.ADDRESS_LIST_RIGHT)!= RoleType.HAS_RIGHT){
                // The right value that failed the check is what gets passed to showNoRightTip, not
                // just a failure flag.
                activity.showNoRightTip(PermissionChecker.getRight(PermissionChecker.ADDRESS_LIST_RIGHT));
                return;
            }
            Intent intent=new Intent(activity,HomePeopleListActivity.class);
            activity.startActivity(intent);
        }
    }
}
