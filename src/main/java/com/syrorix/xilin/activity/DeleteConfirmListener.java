/*
 * Runs when the delete dialog's button is confirmed: it reads the id extra of the current
 * QiuzhuDetailActivity, builds the seek-help delete path, and posts an empty JSON body, leaving
 * the response to DeleteQiuzhuCallback.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONObject;

class DeleteConfirmListener implements MaterialDialog.SingleButtonCallback {

    final QiuzhuDetailActivity activity;

    DeleteConfirmListener(QiuzhuDetailActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction action) {
        // A missing id extra yields 0, giving the path /xilin/seekHelpMessage/0/delete/.
        int id = this.activity.getIntent().getIntExtra("id", 0);
        String url = "/xilin/seekHelpMessage/{id}/delete/".replace("{id}", id + "");
        JSONObject requestBody = new JSONObject();
        SyrorixHttpClient client = new SyrorixHttpClient();
        client.postJson(this.activity, url, requestBody, new DeleteQiuzhuCallback(this));
    }
}
