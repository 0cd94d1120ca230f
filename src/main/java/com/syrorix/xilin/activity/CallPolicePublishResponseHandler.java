/*
 * Reacts to the server's reply to a publish request made through PublishCallPoliceClickListener,
 * reaching the activity through owner.activity. onStart shows a progress dialog before the request
 * goes out. onFinish, which the library calls after either success or failure, dismisses the
 * dialog and re-enables the title's right-hand text. onSuccess parses the body as a
 * ComplaintResponse and either closes the activity or toasts the failure reason, while onFailure
 * only toasts a server error.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ComplaintResponse;

import org.json.JSONException;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

/**
 * Handles the publish response for PublishCallPoliceClickListener's activity.
 */
class CallPolicePublishResponseHandler extends TextHttpResponseHandler {
    /**
     * The listener that built this handler; every callback goes through its activity field for
     * toasts, the dialog and finish().
     */
    final PublishCallPoliceClickListener owner;

    CallPolicePublishResponseHandler(PublishCallPoliceClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error) {
        // Only a toast here; the dialog and the title text are restored in onFinish, which still
        // runs after a failure.
        Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    /**
     * Dismisses the progress dialog and re-enables the title's right-hand text.
     */
    @Override
    public void onFinish() {
        super.onFinish();
        owner.activity.dismissProgressDialog();
        owner.activity.title.setRightTextViewEnable(true);
    }

    /**
     * The progress dialog is shown after the superclass's onStart() has run.
     */
    @Override
    public void onStart() {
        super.onStart();
        owner.activity.showProgressDialog("正在发布");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseBody) {
        Log.d("nfnf", responseBody);
        try {
            ComplaintResponse response = new ComplaintResponse(responseBody);
            // TextUtils.equals treats a null ret as unequal, so a reply without ret gets the
            // failure toast with getMsg() appended.
            if(!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.operateFailed) + response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // Only a 200 ret closes the activity; every other outcome keeps the user on the
                // form.
                Toast.makeText(owner.activity, "发布成功", Toast.LENGTH_SHORT).show();
                owner.activity.finish();
            }
        } catch (JSONException e) {
            // A body that is not valid JSON ends here without closing the activity, so the form
            // stays filled.
            e.printStackTrace();
            Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.parse_error), Toast.LENGTH_SHORT).show();
        }
    }
}
