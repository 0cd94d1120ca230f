/*
 * On click, builds a JSON join request with a position id and the typed real name from the
 * activity, then posts it to the committee join path. The reply goes to SeekHelpRequestCallback.
 */
package com.syrorix.xilin.activity;

import android.util.Log;
import android.view.View;

import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

class YeweihuiRuzhuJoinListener implements View.OnClickListener {
    final YeweihuiRuzhuActivity activity;

    YeweihuiRuzhuJoinListener(YeweihuiRuzhuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        JSONObject commitJsonObject = new JSONObject();
        try {
            // When the launching intent's isPresenter extra is true, positionId is fixed at 8 and
            // the user's selectedPosition is ignored.
            if (activity.getIntent().getBooleanExtra("isPresenter", false)) {
                commitJsonObject.put("positionId", 8);
            } else {
                commitJsonObject.put("positionId", activity.selectedPosition);
            }
            commitJsonObject.put("realname", activity.realNameInput.getText().toString());
            Log.d("nfnf", commitJsonObject.toString());

        } catch (JSONException e) {
            // The request below is still sent after a JSONException, carrying only the fields
            // added before it.
            e.printStackTrace();
        }
        SyrorixHttpClient client = new SyrorixHttpClient();
        client.postJson(activity, "/xilin/ownersCommittee/members/join/", commitJsonObject, new SeekHelpRequestCallback(this));
    }
}
