/*
 * Deletes the vote shown by ToupiaoDetailActivity when the dialog callback fires and hands the
 * reply to DeleteVoteResponseHandler.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.util.ApiClient;

import org.json.JSONObject;

class ToupiaoDeleteConfirmListener implements MaterialDialog.SingleButtonCallback {
    final ToupiaoDetailActivity activity;

    ToupiaoDeleteConfirmListener(ToupiaoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction action) {
        // The body is an empty JSON object and the vote id goes in the path: id 42 gives
        // "/xilin/vote/42/delete/", and a missing extra gives 0.
        JSONObject params = new JSONObject();
        (new ApiClient()).postJson(this.activity, "/xilin/vote/{id}/delete/".replace("{id}", "" + this.activity.getIntent().getIntExtra("id", 0)), params, new DeleteVoteResponseHandler(this));
    }
}
