/*
 * Confirm callback for a community authentication dialog. It reads the community at the stored
 * index from the activity's last community response, posts that community's id as JSON to the
 * location-authenticate endpoint with LoginResponseHandler as the reply handler, and then closes
 * the dialog.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;
import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

class CommunityAuthDialogCallback implements MaterialDialog.SingleButtonCallback {
    final CommunityItemClickListener outer;
    final int index;

    CommunityAuthDialogCallback(CommunityItemClickListener outer, int index) {
        this.outer = outer;
        this.index = index;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        JSONObject params = new JSONObject();
        // A JSONException from put is only printed, so the request still goes out, possibly
        // without communityId.
        try {
            params.put("communityId", outer.holder.activity.communityResponse.getCommunities().get(index).getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SyrorixHttpClient client2 = new SyrorixHttpClient();
        client2.postJson(outer.holder.activity, "/xilin/user/location/authenticate/", params, new LoginResponseHandler(this));
        // Dismissal happens as soon as postJson returns, without waiting for the reply.
        dialog.dismiss();
    }
}
