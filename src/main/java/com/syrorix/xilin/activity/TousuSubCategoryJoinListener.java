/*
 * On click, checks the complaintJoinGroup right and shows the no-right tip if it is missing.
 * Otherwise it posts an empty JSON body to the joinGroup path of the intent's categoryId, handled
 * by SubmitResultHandler.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.util.PermissionChecker;

import org.json.JSONObject;

class TousuSubCategoryJoinListener implements View.OnClickListener {
    final YeweihuiTousuSubCategoryActivity activity;

    TousuSubCategoryJoinListener(YeweihuiTousuSubCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        RoleType ret= PermissionChecker.getRight(PermissionChecker.complaintJoinGroup);
        if(ret!= RoleType.HAS_RIGHT){
            activity.showNoRightTip(ret);
            return;
        }
        JSONObject post = new JSONObject();

        SyrorixHttpClient httpClient = new SyrorixHttpClient();
        // A categoryId of 7 gives "/xilin/complaintsAndSuggestions/category/7/joinGroup/"; a
        // missing extra gives 0.
        String path = "/xilin/complaintsAndSuggestions/category/{id}/joinGroup/".replace("{id}", "" + activity.getIntent().getIntExtra("categoryId", 0));
        httpClient.postJson(activity, path, post, new SubmitResultHandler(this));
    }
}
