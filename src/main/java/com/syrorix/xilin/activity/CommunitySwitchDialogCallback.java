/*
 * When the dialog's button is pressed, finds the logged-in user's community whose id matches the
 * activity's "communityid" extra. It then shows a progress dialog and posts an empty JSON body to
 * that community's switch endpoint. The reply goes to CommunityListResponseHandler, which is given
 * this callback.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONObject;

class CommunitySwitchDialogCallback implements MaterialDialog.SingleButtonCallback {
    final CommitMessageListActivity activity;

    CommunitySwitchDialogCallback(final CommitMessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final MaterialDialog materialDialog, final DialogAction dialogAction) {
        User.CommunitiesBean currentCommunity = null;
        // The loop does not stop at a match, so with duplicate ids the last matching community is
        // used.
        for (final User.CommunitiesBean currentCommunity2 : User.getInstance().getCommunities()) {
            if (TextUtils.equals(currentCommunity2.getId() + "", this.activity.getIntent().getStringExtra("communityid"))) {
                currentCommunity = currentCommunity2;
            }
        }
        this.activity.showProgress("正在切换小区");
        final JSONObject jsonObject = new JSONObject();
        new SyrorixHttpClient().postJson(this.activity, "/xilin/user/community/{userCommunityId}/switch/".replace("{userCommunityId}", currentCommunity.getUserCommunityId() + ""), jsonObject, new CommunityListResponseHandler(this));
    }
}
