/*
 * Dialog button callback on MessageDetailActivity that posts a delete request for the shown
 * message, with MessageDeleteResponseHandler handling the reply.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONObject;

class MessageDeleteDialogListener implements MaterialDialog.SingleButtonCallback {
    MessageDetailActivity activity;
    MessageDeleteDialogListener(MessageDetailActivity a) {
        activity = a;
    }
    @Override
    public void onClick(MaterialDialog materialDialog,
                  DialogAction dialogAction) {
        JSONObject js = new JSONObject();
        // The id is the launch intent's "id" extra, defaulting to 0, and the body is an empty JSON
        // object. For example, id 15 gives /xilin/sharedMessage/15/delete/.
        new SyrorixHttpClient().postJson(activity,
                "/xilin/sharedMessage/{id}/delete/".replace("{id}", ""+activity.getIntent().getIntExtra("id", 0)),
                js,
                new MessageDeleteResponseHandler(this));
    }
}
