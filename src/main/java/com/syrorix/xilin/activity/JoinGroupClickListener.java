/*
 * Click handler that joins a group: without the JOIN_GROUP right it shows the auth-status dialog
 * and stops, otherwise it posts an empty JSON body to the joinGroup endpoint.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.util.PermissionChecker;

import org.json.JSONObject;

class JoinGroupClickListener implements View.OnClickListener {
    final YeweihuiTousujianyiDetailResponseHandler fragment;
    JoinGroupClickListener(YeweihuiTousujianyiDetailResponseHandler fragment) {
        this.fragment=fragment;
    }
    @Override
    public void onClick(View v) {
        if(PermissionChecker.getRight(PermissionChecker.JOIN_GROUP)!= RoleType.HAS_RIGHT){
            fragment.activity.showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.JOIN_GROUP));
            return;
        }
        JSONObject object=new JSONObject();
        // The id comes from the detail activity's launch intent; if that extra is missing, 0 is
        // placed in the path.
        new SyrorixHttpClient().postJson(fragment.activity,"/xilin/complaintsAndSuggestions/{id}/joinGroup/".replace("{id}",""+fragment.activity.getIntent().getIntExtra("id",0)),object,new RuzhuInviteFailCallback(this));
    }
}
