/*
 * Confirms location authentication for the community at the stored list position. It builds a JSON
 * body with that community's id, posts it to the location-authenticate endpoint and leaves the
 * reply to JoinResponseHandler.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.util.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

class LocationAuthenticateDialogListener implements MaterialDialog.SingleButtonCallback{
    final CommunitySelectListener owner;
    final int position;

    LocationAuthenticateDialogListener(CommunitySelectListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        JSONObject data = new JSONObject();
        try {
            // If put throws, the exception is only printed and the request still goes out with an
            // empty body.
            data.put("communityId",owner.owner.parent.activity.communityResult.getCommunities().get(position).getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new ApiClient().postJson(owner.owner.parent.activity, "/xilin/user/location/authenticate/", data, new JoinResponseHandler(this));
        // The dialog closes as soon as the request starts, without waiting for the reply.
        dialog.dismiss();
    }
}
