/*
 * Switches the user's current community when a row of the community popup is chosen: the popup
 * closes, a progress dialog shows, and a POST goes to the switch endpoint for that row's
 * userCommunityId. The reply is handled by CommunitySwitchHandler, which receives this listener.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import com.syrorix.xilin.activity.AuthBaseActivity;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ApiHttpClient;

import org.json.JSONObject;

class ShareCommunitySwitchListener implements ItemClickListener {
  final ShareMessageFrg fragment;

  ShareCommunitySwitchListener(ShareMessageFrg paramShareMessageFrg) {
    this.fragment = paramShareMessageFrg;
  }

  @Override
  public void onItemClick(View paramView, int paramInt) {
    // The popup is closed before the progress dialog appears. The activity must be an
    // AuthBaseActivity or the cast throws.
    this.fragment.courtPopup.dismiss();
    ((AuthBaseActivity)this.fragment.getActivity()).showProgress("正在切换小区");
    // The position indexes User's community list directly, so the popup must list communities in
    // that same order. The request body is empty.
    JSONObject jSONObject = new JSONObject();
    (new ApiHttpClient()).postJson(this.fragment.getActivity(), "/xilin/user/community/{userCommunityId}/switch/".replace("{userCommunityId}", User.getInstance().getCommunities().get(paramInt).getUserCommunityId() + ""), jSONObject, new CommunitySwitchHandler(this));
  }
}
