/*
 * Positive-button callback of a kick-out dialog. It reaches the activity through its
 * VisitorRemoveItemClickListener, posts an empty JSON body to the kickout endpoint for the person
 * at index in personList, and passes the reply to a NeighborRemoveCallback.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.syrorix.xilin.bean.UserProfile;
import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONObject;

class BuildingKickoutDialogCallback implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {

    final int index;
    final VisitorRemoveItemClickListener owner;

    BuildingKickoutDialogCallback(VisitorRemoveItemClickListener owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction button) {
        JSONObject paramObject = new JSONObject();
        // The {id} placeholder becomes the UserProfile id, e.g. id 42 gives
        // /xilin/personnelInformation/42/kickout/.
        new SyrorixHttpClient().postJson(this.owner.owner.activity, "/xilin/personnelInformation/{id}/kickout/".replace("{id}", "" + ((UserProfile) this.owner.owner.activity.personList.get(this.index).getData()).getId()), paramObject, new NeighborRemoveCallback(this));
    }
}
