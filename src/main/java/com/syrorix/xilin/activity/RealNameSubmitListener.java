/*
 * Submits the owners' committee preparation request. A name shorter than two characters is
 * rejected with a toast. Otherwise the real name and the apply reason are posted as JSON to the
 * prepare endpoint, and SeekHelpResponseHandler handles the reply.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.utils.ApiClient;
import com.syrorix.xilin.util.IdCardValidator;

import org.json.JSONException;
import org.json.JSONObject;

class RealNameSubmitListener implements View.OnClickListener {
    final YeweihuiChoubeiActivity activity;

    RealNameSubmitListener(YeweihuiChoubeiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the minimum length is checked here. A one-character name returns early and sends
        // nothing.
        if (activity.realNameInput.getText().toString().length() < 2) {
            Toast.makeText(activity, "请输入2-10位真实姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        new IdCardValidator();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("realname", activity.realNameInput.getText().toString());
            // An empty reason field falls back to the field's hint text, so the reply to a blank
            // field still carries the hint's wording.
            jsonObject.put("applyReason", (TextUtils.isEmpty(activity.applyReason.getText().toString()) ? activity.applyReason.getHint() : activity.applyReason.getText()).toString());
            Log.d("nfnf", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient client = new ApiClient();
        client.postJson(activity, "/xilin/ownersCommittee/prepare/", jsonObject, new SeekHelpResponseHandler(this));
    }
}
