/*
 * Dialog button callback that sends a delete request for the mutual-help message whose id came
 * with the activity's intent. The result goes to FuwuDeleteResponseHandler, which is given this
 * callback.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.utils.ApiClient;

import org.json.JSONObject;

class DeleteMessageDialogCallback implements MaterialDialog.SingleButtonCallback {

    final ServiceDetailActivity activity;

    DeleteMessageDialogCallback(ServiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        JSONObject json = new JSONObject();
        // With an id extra of 42, the path becomes "/xilin/mutualHelpMessage/42/delete/". A
        // missing extra yields id 0.
        String url = "/xilin/mutualHelpMessage/{id}/delete/".replace("{id}", activity.getIntent().getIntExtra("id", 0) + "");
        ApiClient client = new ApiClient();
        client.postJson(activity, url, json, new FuwuDeleteResponseHandler(this));
    }
}
