/*
 * On click, sends a cancel request for the visit shown in VisitorComeDetailActivity by posting an
 * empty JSON body to that visit's cancel path. OthersSharedMessageResponseHandler handles the
 * reply.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import org.json.JSONObject;

import com.syrorix.xilin.util.SyrorixHttpClient;

class VisitorCancelClickListener implements View.OnClickListener {

    final VisitorComeDetailActivity activity;

    VisitorCancelClickListener(VisitorComeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String uri;
        // {id} is replaced by the visit's id; for example, 7 gives
        // /xilin/visitor/visitInfo/7/cancel/.
        uri = "/xilin/visitor/visitInfo/{id}/cancel/".replace("{id}", activity.visitorData.getId() + "");
        JSONObject jo = new JSONObject();
        SyrorixHttpClient httpClient = new SyrorixHttpClient();
        httpClient.postJson(activity, uri, jo, new OthersSharedMessageResponseHandler(this));
    }
}
