/*
 * Dialog button callback that posts a kickout request for the person at the given list position
 * and passes the reply to NeighberRemoveCallback.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.bean.UserProfile;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONObject;

class KickOutConfirmListener implements MaterialDialog.SingleButtonCallback {
    final VisitorRemoveItemClickListener owner;
    final int position;

    KickOutConfirmListener(VisitorRemoveItemClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        JSONObject params = new JSONObject();
        // The user id comes from the UserProfile stored as that entry's data and fills the path,
        // e.g. id 58 gives /xilin/user/58/kickout/; the body is an empty JSON object.
        new SyrorixHttpClient().post(owner.owner.activity,
                "/xilin/user/{userId}/kickout/".replace("{userId}", "" + ((UserProfile) owner.owner.activity.personList.get(position).getData()).getUserId()),
                params, new NeighberRemoveCallback(this));
    }
}
