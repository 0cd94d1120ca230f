/*
 * Callback for the publish request that IncomePublishClickListener fires; the activity is reached
 * through owner. The library calls onStart, then either onSuccess or onFailure, then onFinish.
 * This class shows toasts on a network failure, a non-200 ret or an unparsable reply, and leaves
 * all follow-up of a good reply to onPublished.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;

import com.syrorix.xilin.bean.UserResponse;
import com.syrorix.xilin.R;

/**
 * Runs the publish request. It shows progress at the start, passes a success to onPublished and
 * re-enables the title's right button at the end.
 */
class IncomePublishResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    /**
     * Its activity field is the publish screen whose progress dialog, title bar and onPublished
     * are used.
     */
    final IncomePublishClickListener owner;

    IncomePublishResponseHandler(IncomePublishClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {
        super.onStart();
        owner.activity.showProgress("正在发布");

    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String s, Throwable throwable) {
        Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String content) {
        Log.d("nfnf", content);
        try {
            // The reply is parsed with the "id" field.
            UserResponse userResponse = new UserResponse(content, "id");
            if (!TextUtils.equals("200", userResponse.getRet())) {
                // The failure toast joins the fail_with_reason text with the server msg.
                Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.fail_with_reason) + userResponse.getMsg(), Toast.LENGTH_SHORT).show();

            } else {
                // Only a ret of exactly "200" reaches onPublished.
                owner.activity.onPublished(userResponse);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onFinish() {
        // The right button is re-enabled here, not in the error branches.
        super.onFinish();
        // Closes the dialog that onStart opened.
        owner.activity.dismissProgress();
        owner.activity.title.setRightTextViewEnable(true);

    }
}
