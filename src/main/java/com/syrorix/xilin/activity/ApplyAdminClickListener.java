/*
 * Checks the admin application form on ApplyAdminActivity and, if both checks pass, posts the real
 * name and self-introduction as JSON to /xilin/user/admin/application/, with
 * ApplyAdminResponseHandler handling the reply.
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

class ApplyAdminClickListener implements View.OnClickListener {
    final ApplyAdminActivity activity;

    ApplyAdminClickListener(ApplyAdminActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Names shorter than two characters are rejected with a toast, and the method returns
        // before any request is built.
        if (activity.realNameInput.getText().toString().equals("") || activity.realNameInput.getText().toString().length() < 2) {
            Toast.makeText(activity, "请输入2-10位真实姓名", Toast.LENGTH_SHORT).show();
            return;
        }

        IdCardValidator idCardValidator = new IdCardValidator();

        // The introduction must have at least 20 characters; shorter input shows a toast and
        // nothing is sent.
        if (activity.applyReason.getText().toString().equals("") || activity.applyReason.getText().toString().length() < 20) {
            Toast.makeText(activity, "自我介绍不能少于20字", Toast.LENGTH_SHORT).show();
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("realname", activity.realNameInput.getText().toString());
            jsonObject.put("itroduce", (TextUtils.isEmpty(activity.applyReason.getText().toString()) ? activity.applyReason.getHint().toString() : activity.applyReason.getText().toString()));
            Log.d("nfnf", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The response handler is given this listener rather than the activity directly.
        new ApiClient().postJson(activity, "/xilin/user/admin/application/", jsonObject, new ApplyAdminResponseHandler(this));
    }
}
