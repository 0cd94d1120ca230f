/*
 * Dialog button callback that asks the server to join a group. It posts an empty JSON body to that
 * group's join path, and JoinGroupHandler handles the reply.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONObject;

class GroupJoinDialogListener implements MaterialDialog.SingleButtonCallback {
    CommunityGroupItemClickListener owner;
    int position;
    GroupJoinDialogListener(CommunityGroupItemClickListener o, int p) {
        owner = o;
        position = p;
    }
    @Override
    public void onClick(MaterialDialog materialDialog,
                  DialogAction dialogAction) {
        
        JSONObject js = new JSONObject();
        // The id comes from the group at the stored position in User.getInstance().getGroups(), so
        // that position must still be valid in the list. For example, position 2 holding id 57
        // gives /xilin/group/57/member/join/.
        new SyrorixHttpClient().postJson(owner.activity,
                "/xilin/group/{id}/member/join/".replace("{id}", ""+(User.getInstance().getGroups()
                        .get(position)).getId()),
                js, new JoinGroupHandler(this));
    }
}
