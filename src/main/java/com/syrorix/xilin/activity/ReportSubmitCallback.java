/*
 * Handles the reply to a publish request, reaching its activity through
 * outer.outer.owner.activity. The body is parsed as a UserResponse keyed by "seekHelpMessageId".
 * On ret "200" the whole response is passed to the activity's onPublished, which decides what
 * follows. Other rets, network failures and parse errors each show a toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.UserResponse;

import org.json.JSONException;

class ReportSubmitCallback extends com.loopj.android.http.TextHttpResponseHandler {
    ReportSubmitCallback(CommitteeSubmitCallback owner) {
        super();
        this.outer = owner;
    }
    final CommitteeSubmitCallback outer;

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String content, Throwable error) {
        Toast.makeText(outer.outer.owner.activity, outer.outer.owner.activity.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        outer.outer.owner.activity.hideProgressDialog();
        // onFinish runs after either outcome, so the progress dialog is closed and the title's
        // right button is re-enabled even when publishing fails.
        outer.outer.owner.activity.title.setRightTextViewEnable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        outer.outer.owner.activity.showProgressDialog("正在发布");
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String content) {
        Log.d("nfnf", content);
        try {
            // The second argument names the response field this UserResponse reads.
            UserResponse userResponse = new UserResponse(content, "seekHelpMessageId");
            if(TextUtils.equals("200", userResponse.getRet())) {
                outer.outer.owner.activity.onPublished(userResponse);

            } else {
                Toast.makeText(outer.outer.owner.activity, outer.outer.owner.activity.getResources().getString(R.string.publish_fail) + userResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(outer.outer.owner.activity, outer.outer.owner.activity.getResources().getString(R.string.json_exception), Toast.LENGTH_SHORT).show();
        }
    }
}
