/*
 * Handles the confirm button of the delete dialog on the complaint detail screen by posting a
 * delete request for the complaint shown, and DeleteResponseHandler processes the reply.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONObject;

class ComplaintDeleteDialogCallback implements MaterialDialog.SingleButtonCallback {
    final YeweihuiTousujianyiDetailActivity activity;

    ComplaintDeleteDialogCallback(YeweihuiTousujianyiDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // The request body is an empty JSON object, and the id travels in the path.
        JSONObject object = new JSONObject();

        SyrorixHttpClient httpClient = new SyrorixHttpClient();
        // The id comes from the intent extra "id" and defaults to 0, so an id of 42 gives
        // "/xilin/complaintsAndSuggestions/42/delete/".
        httpClient.postJson(activity, "/xilin/complaintsAndSuggestions/{id}/delete/".replace("{id}", "" + activity.getIntent().getIntExtra("id", 0)), object, new DeleteResponseHandler(this));
    }
}
