/*
 * Handles the HTTP reply to a publish request made by XunqiuPublishClickListener, and reaches the
 * activity through that listener. onStart and onFinish wrap every request in a progress dialog
 * whatever the outcome, and onFinish also re-enables the title's right text view. onSuccess parses
 * the body and passes a ret "200" result to handleResult. Every other path ends in a toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.UserResponse;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import org.json.JSONException;

/**
 * Handles the publish response. UserResponse is built with the "seekHelpMessageId" key.
 */
class XunqiuPublishResponseHandler extends TextHttpResponseHandler {
    final XunqiuPublishClickListener owner;

    XunqiuPublishResponseHandler(XunqiuPublishClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response) {
        // The raw body is logged before parsing, so replies that cannot be parsed still appear in
        // the log.
        Log.d("nfnf", response);
        try {
            UserResponse userResponse = new UserResponse(response, "seekHelpMessageId");
            // ret is compared as the string "200". Any other value shows the failcode text
            // followed by the server message.
            if (TextUtils.equals("200", userResponse.getRet())) {
                // handleResult runs before onFinish, so the progress dialog is still showing while
                // it works.
                owner.activity.handleResult(userResponse);
            } else {
                Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.failcode) + userResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // An unparseable body shows the parse_failed text.
            Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.parse_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable
            throwable) {
        // This failure overload only shows the network-failure text.
        Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.net_work_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Progress is shown after super.onStart() runs.
        owner.activity.showProgress("正在发布");
    }

    @Override
    public void onFinish() {
        super.onFinish();
        owner.activity.dismissProgress();
        // In this class the title's right text view is re-enabled only here, after the progress is
        // dismissed.
        owner.activity.title.setRightTextViewEnable(true);

    }
}
