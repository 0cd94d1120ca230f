/*
 * Handles the reply to a publish made through PoliceUploadCallback, reaching the activity by the
 * chain holder.owner.owner.activity. onStart shows the publishing progress, and onFinish hides it
 * and re-enables the title's right text after either outcome. onSuccess parses a
 * ComplaintResponse. A ret of "200" toasts and closes the activity, any other ret toasts a failure
 * prefix plus the server message, and unparsable JSON toasts a separate exception text. A
 * transport failure only toasts a network error.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ComplaintResponse;

import org.json.JSONException;

/**
 * Handles the publish response; the activity is reached through holder.owner.parent.
 */
class CallPolicePublishWithImagesResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {

   /**
    * Every UI call in this handler starts from this holder.
    */
   final PoliceUploadCallback holder;

    CallPolicePublishWithImagesResponseHandler(PoliceUploadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[]  headers, String responseString, Throwable throwable) {
        // Progress and the title button are left to onFinish, which the library runs after this
        // failure callback.
        Toast.makeText(this.holder.owner.owner.activity, this.holder.owner.owner.activity.getResources().getString(R.string.networkError), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.holder.owner.owner.activity.dismissProgress();
        // The title button is enabled again here rather than on success, so a failed publish can
        // be retried.
        this.holder.owner.owner.activity.title.setRightTextViewEnable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.holder.owner.owner.activity.showProgress("正在发布");
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[]  headers, String responseString) {
        Log.d("nfnf", responseString);

        try {
            ComplaintResponse result = new ComplaintResponse(responseString);
            if (TextUtils.equals("200", result.getRet())) {
                Toast.makeText(this.holder.owner.owner.activity, "发布成功", Toast.LENGTH_SHORT).show();
                // On success the screen closes; on failure it stays open with what was entered.
                this.holder.owner.owner.activity.finish();
            } else {
                // The server message follows the failure text.
                Toast.makeText(this.holder.owner.owner.activity, this.holder.owner.owner.activity.getResources().getString(R.string.startup_network_request_fail) + result.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e2) {
            // The JSON error uses a different resource string from the non-200 toast, so the two
            // cases show different texts.
            e2.printStackTrace();
            Toast.makeText(this.holder.owner.owner.activity, this.holder.owner.owner.activity.getResources().getString(R.string.startup_network_request_exception), Toast.LENGTH_SHORT).show();
        }
    }
}
