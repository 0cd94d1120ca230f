/*
 * Switches the user's current community when a row in the community popup is tapped. It records
 * the row as the fragment's pageIndex, closes the popup and posts an empty JSON body to a switch
 * endpoint built from that row's user-community id.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ApiClient;

import org.json.JSONObject;

class CommunitySwitchClickListener implements ItemClickListener {
    final HomeNewFrg fragment;

    CommunitySwitchClickListener(HomeNewFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {

        // picking the community that is already current only closes the popup
        if (User.getInstance().getCommunities().get(position).getId() == Integer.parseInt(User.getInstance().getCurrentCommunityId())) {
            fragment.courtPopup.dismiss();
            return;
        }
        fragment.pageIndex = position;

        fragment.courtPopup.dismiss();

        JSONObject postData = new JSONObject();
        new ApiClient().postJson(fragment.getActivity(), "/xilin/user/community/{userCommunityId}/switch/".replace("{userCommunityId}", User.getInstance().getCommunities().get(fragment.pageIndex).getUserCommunityId() + ""), postData, new CommunitySwitchResponseHandler(this));
    }
}
