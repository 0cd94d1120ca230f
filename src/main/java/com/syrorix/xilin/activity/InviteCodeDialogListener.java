/*
 * Handles the invite-code dialog's button. It puts the entered code under "code" in a JSON body,
 * posts it to the location-authentication path with JoinResponseCallback handling the reply, and
 * closes the dialog.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONException;
import org.json.JSONObject;

import com.syrorix.xilin.util.SyrorixHttpClient;

class InviteCodeDialogListener implements MaterialDialog.SingleButtonCallback {

    final InviInputCallback owner;

    InviteCodeDialogListener(InviInputCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        JSONObject jo = new JSONObject();
        // If put throws, only the stack trace is printed and the request is still sent, without
        // the code.
        try {
            jo.put("code", owner.activity.inviCode.getText().toString());
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        SyrorixHttpClient httpClient = new SyrorixHttpClient();
        httpClient.postJson(owner.activity, "/xilin/location/authenticate/", jo, new JoinResponseCallback(this));
        // The dialog is dismissed right after postJson returns, not from the reply callback.
        dialog.dismiss();
    }
}
