/*
 * When the dialog is confirmed, shows a progress indicator and posts an empty request to leave the
 * owners committee. The response handler receives this listener so it can reach the activity.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.utils.ApiHttpClient;

import org.json.JSONObject;

class MemberExitConfirmListener implements MaterialDialog.SingleButtonCallback {
    final YeweihuiMemberListActivity activity;

    MemberExitConfirmListener(YeweihuiMemberListActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        // Progress is shown before posting so it covers the wait for the reply.
        activity.showProgress("正在退出");
        JSONObject params = new JSONObject();
        ApiHttpClient client = new ApiHttpClient();
        client.postJson(activity, "/xilin/ownersCommittee/members/exit/", params, new ExitOwnersCommitteeResponseHandler(this));
    }
}
