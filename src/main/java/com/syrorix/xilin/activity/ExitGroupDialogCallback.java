/*
 * Confirm-button callback for GroupInformationActivity that posts an empty JSON body to the
 * group-exit endpoint. The group id from the intent's "id" extra replaces {id}, and the reply goes
 * to ExitGroupCallback, which receives this callback. The intent must carry "id", because
 * String.replace throws NullPointerException on a null replacement.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONObject;

class ExitGroupDialogCallback implements MaterialDialog.SingleButtonCallback {
    final GroupInformationActivity activity;

    ExitGroupDialogCallback(GroupInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        final JSONObject params = new JSONObject();

        SyrorixHttpClient client = new SyrorixHttpClient();
        client.postJson(activity, "/xilin/group/{id}/exit/"
                        .replace("{id}", activity.getIntent().getStringExtra("id")),
                params, new ExitGroupCallback(this));
    }
}
