/*
 * Toggles the evaluation of a shared message reply when it is clicked. The user must first hold
 * the right from PermissionChecker; otherwise the click's context, which must then be an
 * AuthBaseActivity, shows the authorization status. Next, the location's evaluated flag picks the
 * endpoint: cancel when already evaluated, evaluate when not. An empty JSON body is posted, and
 * the reply goes to a callback built from this listener and the clicked view.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.xilin.activity.AuthBaseActivity;
import com.syrorix.xilin.bean.LocationItem;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.ApiClient;
import com.syrorix.xilin.util.PermissionChecker;

import org.json.JSONObject;

class SharedMessageEvaluateListener implements View.OnClickListener {
    final SharedMessageDetailAdapter adapter;

    final LocationItem message;

    SharedMessageEvaluateListener(SharedMessageDetailAdapter adapter, LocationItem message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        // Without the right, the user is shown the authorization status instead
        if (PermissionChecker.getRight(PermissionChecker.RIGHT_KEY) != RoleType.HAS_RIGHT) {
            ((AuthBaseActivity) v.getContext()).showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.RIGHT_KEY));
            // Returning here means no request is sent without the right.
            return;
        }
        if (message.getLocation().isEvaluated()) {
            // The body is empty; the location id in the path is all the request carries.
            JSONObject jsonObject = new JSONObject();
            ApiClient httpClient = new ApiClient();
            // {id} is replaced with the location id, so id 42 gives
            // /xilin/sharedMessage/42/reply/evaluate/cancel/.
            httpClient.postJson(v.getContext(),
                    "/xilin/sharedMessage/{id}/reply/evaluate/cancel/".replace("{id}", message.getLocation().getId() + ""),
                    jsonObject,
                    new HelpResponseCancelCallback(this, v));
        } else {
            JSONObject jsonObject = new JSONObject();
            ApiClient httpClient = new ApiClient();
            // Same replacement as the cancel branch, but on the evaluate path and with the accept
            // callback.
            httpClient.postJson(v.getContext(),
                    "/xilin/sharedMessage/{id}/reply/evaluate/".replace("{id}", message.getLocation().getId() + ""),
                    jsonObject,
                    new HelpResponseAcceptCallback(this, v));
        }
    }
}
