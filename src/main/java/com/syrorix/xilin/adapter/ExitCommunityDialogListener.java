/*
 * Runs when the user confirms leaving a community. It puts the community id into the exit endpoint
 * path and posts an empty JSON object there. It passes itself to the response handler so the
 * handler can reach the clicked view.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONObject;

class ExitCommunityDialogListener implements MaterialDialog.SingleButtonCallback {
    final CommunityExitClickListener owner;
    final View view;

    ExitCommunityDialogListener(CommunityExitClickListener owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        JSONObject json= new JSONObject();
        SyrorixHttpClient client = new SyrorixHttpClient();
        String url = "/xilin/user/community/{userCommunityId}/exit/";

        // For example, userCommunityId 42 gives "/xilin/user/community/42/exit/".
        url = url.replace("{userCommunityId}", ""+owner.bean.getUserCommunityId());

        client.postJson(view.getContext(), url, json, new ExitCommunityResponseHandler(this));

    }
}
