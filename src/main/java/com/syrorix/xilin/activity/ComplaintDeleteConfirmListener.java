/*
 * When the dialog's button is confirmed, posts an empty JSON body to the delete endpoint for the
 * complaint whose id came in the launch intent, and hands the reply to a delete callback.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.utils.ApiHttpClient;

import org.json.JSONObject;

class ComplaintDeleteConfirmListener implements MaterialDialog.SingleButtonCallback {
    final PoliceAndPeopleInteractionDetailActivity activity;

    ComplaintDeleteConfirmListener(PoliceAndPeopleInteractionDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        JSONObject params = new JSONObject();
        ApiHttpClient client = new ApiHttpClient();
        // If the id extra is missing, 0 goes into the path.
        client.postJson(activity, "/xilin/complaintsAndSuggestions/{id}/delete/".replace("{id}", activity.getIntent().getIntExtra("id", 0) + ""), params, new ProposalDeleteCallback(this));
    }
}
