/*
 * Runs when the user confirms a community switch in a dialog owned by XiaoxiItemClickListener: it
 * shows a progress message on MainActivity and posts to the switch endpoint for the chosen
 * community, and CommunityChangeCallback handles the reply.
 */
package com.syrorix.xilin.fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.activity.MainActivity;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONObject;

class CommunitySwitchListener implements MaterialDialog.SingleButtonCallback {
   final XiaoxiItemClickListener fragment;
   final User.CommunitiesBean community;

   CommunitySwitchListener(XiaoxiItemClickListener fragment, User.CommunitiesBean community) {
      this.fragment = fragment;
      this.community = community;
   }

   @Override
   public void onClick(MaterialDialog dialog, DialogAction which) {
      ((MainActivity)this.fragment.fragment.getActivity()).showProgress("正在切换小区");
      // The body has no fields, and the target is given only by the userCommunityId placed into
      // the path. For example, 42 gives /xilin/user/community/42/switch/.
      JSONObject params = new JSONObject();
      (new SyrorixHttpClient()).postJson(this.fragment.fragment.getActivity(), "/xilin/user/community/{userCommunityId}/switch/".replace("{userCommunityId}", this.community.getUserCommunityId() + ""), params, new CommunityChangeCallback(this));
   }
}
