/*
 * Dialog button callback that sends a delete request for one house number of the building shown by
 * the owning activity, then passes the reply to HouseNoDeleteResponseHandler.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

class BuildingDeleteDialogListener implements MaterialDialog.SingleButtonCallback {
    final int position;
    final DeleteItemClickListener outer;

    BuildingDeleteDialogListener(DeleteItemClickListener deleteItemClickListener, int i) {
        this.outer = deleteItemClickListener;
        this.position = i;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        JSONObject jSONObject = new JSONObject();
        // A JSONException is only logged, and the request is still sent with whatever the body
        // holds.
        try {
            jSONObject.put("buildingNoId", this.outer.owner.activity.getIntent().getIntExtra("buildingId", 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The path takes the id of the house at position, so an id of 15 gives
        // .../house/15/delete/, while the body carries the buildingId extra, defaulting to 0.
        new SyrorixHttpClient().postJson(this.outer.owner.activity, "/xilin/dict/community/building/house/{id}/delete/".replace("{id}", "" + this.outer.owner.activity.buildingInfo.getHouseNos().get(this.position).getId()), jSONObject, new HouseNoDeleteResponseHandler(this));
    }
}
