/*
 * Handles the reply to the reset-password HTTP request. The response body is parsed into an
 * IdResponse, and only a ret of "200" shows the server message and opens the login screen. Any
 * other ret value, a parse error or a transport failure shows a toast and leaves the user on the
 * current screen.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

class ResetPasswordResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final ResetPasswordActivity activity;

    ResetPasswordResponseHandler(ResetPasswordActivity resetPasswordActivity) {
        activity = resetPasswordActivity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response) {
        try {
            IdResponse idResponse = new IdResponse(response);
            // The ret code is compared as the string "200", not as a number, so "200.0" or " 200"
            // counts as a failure and shows the reason from msg.
            if (!TextUtils.equals("200", idResponse.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.fail_with_reason) + idResponse.getMsg(), Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(activity, idResponse.getMsg(), Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(activity, NewLoginActivity.class);
            activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
        // The status code, body and throwable are ignored, so every transport failure shows the
        // same generic toast.
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }
}
