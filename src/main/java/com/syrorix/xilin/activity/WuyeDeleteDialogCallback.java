/*
 * Positive-button callback that deletes the repair record shown by WuyeBaoxiuDetailActivity. It
 * posts an empty JSON body to an endpoint built from the activity's id extra and passes the reply
 * to ComplaintDeleteHandler.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONObject;

class WuyeDeleteDialogCallback implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    final WuyeBaoxiuDetailActivity activity;

    WuyeDeleteDialogCallback(WuyeBaoxiuDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction button2) {
        JSONObject paramObject = new JSONObject();
        // A missing id extra falls back to 0, giving /xilin/property/repair/0/delete/.
        new SyrorixHttpClient().postJson(this.activity, "/xilin/property/repair/{id}/delete/".replace("{id}", "" + this.activity.getIntent().getIntExtra("id", 0)), paramObject, new ComplaintDeleteHandler(this));
    }
}
