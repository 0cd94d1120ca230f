package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;

/**
 * Handles the password change reply. Only ret "200" closes the screen; every other outcome keeps
 * it open and shows a toast.
 */
class ModifyPasswordCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final ModifyPasswordActivity activity;

    ModifyPasswordCallback(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header[] headers, String s, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(2131820991), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header[] headers, String s) {
        try {
            IdResponse idResponse = new IdResponse(s);
            // TextUtils.equals accepts null, so a reply with no ret counts as a failure.
            if (!TextUtils.equals("200", idResponse.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(2131820811) + idResponse.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "密码修改成功！", Toast.LENGTH_SHORT).show();
                activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(2131820990), Toast.LENGTH_SHORT).show();
        }
    }
}
