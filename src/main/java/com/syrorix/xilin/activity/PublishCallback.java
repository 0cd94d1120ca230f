/*
 * Reaches the activity through the activity field of the VotePublishClickListener that started the
 * request. A ret of "200" passes the parsed reply to onPublished. Other ret values, JSON errors
 * and transport failures each end in a toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.UserResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

/**
 * Handles the vote publish reply. The dialog is shown in onStart() and dismissed in onFinish(); keep both, or
 * it stays on screen.
 */
class PublishCallback extends com.loopj.android.http.TextHttpResponseHandler {
    /**
     * The click listener that issued the request. Every UI call here goes through its activity
     * field.
     */
    final VotePublishClickListener host;

    PublishCallback(VotePublishClickListener host) {
        this.host = host;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header[] headers, String s, Throwable throwable) {
        // Shows only a fixed failure toast. The dialog is still closed by onFinish.
        Toast.makeText(host.activity, host.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // onFinish follows both success and failure, so the dialog is dismissed in either case.
        super.onFinish();
        host.activity.dismissProgressDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        host.activity.showProgressDialog("正在发布");
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header[] headers, String s) {
        Log.d("nfnf", s);
        try {
            // The reply is parsed with the "id" key; a malformed body throws JSONException and
            // shows the parse-failed toast.
            UserResponse userResponse = new UserResponse(s, "id");
            if (!TextUtils.equals("200", userResponse.getRet())) {
                Toast.makeText(host.activity, host.activity.getResources().getString(R.string.fail_with_reason) + userResponse.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                host.activity.onPublished(userResponse);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(host.activity, host.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
