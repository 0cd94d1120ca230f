/*
 * Finds the user's current community by id, then either reuses the share-message prompt for
 * unverified or pending members or starts the committee screen.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.YeWeiHuiActivity;
import com.syrorix.xilin.bean.User;

/**
 * The owners' committee entry of the header: open to verified members of the current community;
 * the others get the verify / pending-review prompt of ShareMessageClickListener.
 */
class CommunityAuthClickListener implements View.OnClickListener {
    final ShareMessageFrg fragment;

    CommunityAuthClickListener(ShareMessageFrg frg) {
        this.fragment = frg;
    }

    @Override
    public void onClick(View view) {
        User.CommunitiesBean current = null;
        for (User.CommunitiesBean community : User.getInstance().getCommunities()) {
            // parseInt runs on every pass and throws NumberFormatException when the current id is
            // null, empty or not a number; with no break, the last matching community is kept.
            if (community.getId() == Integer.parseInt(User.getInstance().getCurrentCommunityId())) {
                current = community;
            }
        }
        // State "1" is not verified yet and "2" is waiting for review.
        if (current != null && ("1".equals(current.getState()) || "2".equals(current.getState()))) {
            new ShareMessageClickListener(this.fragment).onClick(view);
            return;
        }
        // A community missing from the list leaves current null and opens the committee screen
        // like a verified one.
        Intent intent = new Intent(this.fragment.getActivity(), YeWeiHuiActivity.class);
        this.fragment.startActivity(intent);
    }
}
