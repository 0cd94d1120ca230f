/*
 * Handles taps in the community address list. Only the item whose id matches the user's current
 * community acts: it opens the member list if the COMMUNITY_MEMBERS right is granted, otherwise it
 * shows a no-right tip.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.PermissionChecker;

class CommunitySelectItemClickListener implements ItemClickListener {
    final AddressListRefreshListener fragment;

    CommunitySelectItemClickListener(AddressListRefreshListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The current community id is parsed on every tap, and a non-numeric value makes
        // Integer.parseInt throw. A tap on any other item does nothing.
        if (fragment.activity.adapter.getData().get(position).getId() == Integer.parseInt(User.getInstance().getCurrentCommunityId())) {
            //跳转到社区成员列表
            if (PermissionChecker.getRight(PermissionChecker.COMMUNITY_MEMBERS) != RoleType.HAS_RIGHT) {
                // The right's status is passed so the tip can reflect the exact role result.
                fragment.activity.showNoRightTips(PermissionChecker.getRight(PermissionChecker.COMMUNITY_MEMBERS));
            } else {
                Intent intent = new Intent(fragment.activity, HomePeopleListActivity.class);
                fragment.activity.startActivity(intent);
            }
        }
    }
}
