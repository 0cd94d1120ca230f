/*
 * Handles the confirm button of a building delete prompt by posting an empty JSON body to the
 * building delete endpoint. The reply is handled by a DeleteCallback, which is given this
 * listener.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONObject;

class BuildingDeleteConfirmListener implements MaterialDialog.SingleButtonCallback {
    final BuildingDeletePromptListener owner;
    final int position;

    BuildingDeleteConfirmListener(BuildingDeletePromptListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        JSONObject data = new JSONObject();
        // The building id is read from community.getList() at the position captured when the
        // prompt was built, so that position must still be valid when the button is pressed; an id
        // of 42 gives /xilin/dict/community/buildings/42/delete/.
        new SyrorixHttpClient().postJson(owner.owner.activity, "/xilin/dict/community/buildings/{id}/delete/"
                .replace("{id}", owner.owner.activity.community.getList().get(position).getId() + "")
                , data, new DeleteCallback(this));
    }
}
