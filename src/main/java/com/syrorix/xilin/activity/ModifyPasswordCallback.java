/*
 * Handles the reply to the password change request. A ret of "200" shows a success toast and
 * closes the screen. Any other ret shows the server message, and unparsable replies or transport
 * failures show fixed error toasts while the screen stays open.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class ModifyPasswordCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final ModifyPasswordActivity activity;

    ModifyPasswordCallback(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header[] headers, String s, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header[] headers, String s) {
        try {
            // IdResponse parses the raw body; a malformed body throws JSONException and goes to
            // the catch below.
            IdResponse idResponse = new IdResponse(s);
            if (!TextUtils.equals("200", idResponse.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.fail_with_reason) + idResponse.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "密码修改成功！", Toast.LENGTH_SHORT).show();
                // The screen finishes only on success, so the user can retry after any failure.
                activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
