/*
 * Handles the confirm button of the community-switch dialog. It shows a progress message on the
 * parent listener's activity, then posts to the switch endpoint for the chosen community and hands
 * the reply to BindCommunityCallback.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONObject;

class CommunitySwitchConfirmListener implements MaterialDialog.SingleButtonCallback {
    final XiaoxiItemClickListener parentListener;
    final User.CommunitiesBean communitiesBean;

    CommunitySwitchConfirmListener(XiaoxiItemClickListener parentListener, User.CommunitiesBean communitiesBean) {
        this.parentListener = parentListener;
        this.communitiesBean = communitiesBean;
    }

    @Override
    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        parentListener.activity.showProgress("正在切换小区");
        JSONObject parm = new JSONObject();
        SyrorixHttpClient syrorixHttpClient = new SyrorixHttpClient();
        // The {userCommunityId} placeholder in the relative path is replaced with the bean's id,
        // so id 12 gives /xilin/user/community/12/switch/. The id travels only in the path, and
        // the JSON body stays empty.
        syrorixHttpClient.postJson(parentListener.activity, "/xilin/user/community/{userCommunityId}/switch/".replace("{userCommunityId}", "" + communitiesBean.getUserCommunityId()), parm, new BindCommunityCallback(this));
    }
}
