/*
 * Handles the action button on a complaint detail screen, branching on whether the current user is
 * the complaint's processor. The processor is sent to the processing screen, but only while the
 * status is 1. Anyone else must hold the right checked through PermissionChecker, and then posts
 * an empty body to the complaint's echo path, with MeTooResponseHandler handling the reply.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.util.PermissionChecker;

import org.json.JSONObject;

class YeweihuiTousujianyiClickListener implements View.OnClickListener {

    final YeweihuiTousujianyiDetailActivity activity;

    YeweihuiTousujianyiClickListener(YeweihuiTousujianyiDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // When the user is the processor but the status is not 1, the click does nothing.
        if (activity.complaintDetail.getComplaint().getProcessor().getId() == User.getInstance().getId()) {
            if (activity.complaintDetail.getComplaint().getStatus() == 1) {
                //处理，跳转到处理界面
                Intent intent = new Intent(activity, TousuProcessNewActivity.class);
                // The complaint id comes from this screen's own intent and is passed on unchanged,
                // defaulting to 0.
                intent.putExtra("id", activity.getIntent().getIntExtra("id", 0));
                activity.startActivity(intent);
            }
        } else {
            // Any right other than HAS_RIGHT shows the auth status dialog for that right and stops
            // before the request is sent.
            if (PermissionChecker.getRight(PermissionChecker.RIGHT_KEY) != RoleType.HAS_RIGHT) {
                activity.showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.RIGHT_KEY));
                return;
            }
            // For example, id 12 gives /xilin/complaintsAndSuggestions/12/echo/.
            String uri = "/xilin/complaintsAndSuggestions/{id}/echo/".replace("{id}", activity.getIntent().getIntExtra("id", 0) + "");
            JSONObject jo = new JSONObject();
            SyrorixHttpClient httpClient = new SyrorixHttpClient();
            httpClient.postJson(activity, uri, jo, new MeTooResponseHandler(this));
        }
    }
}
