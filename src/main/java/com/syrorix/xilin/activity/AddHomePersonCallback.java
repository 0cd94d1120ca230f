/*
 * Handles the server reply to registering a household member from AddHomePersonSecondStepActivity.
 * onStart shows a progress dialog, and onFinish dismisses it and re-enables the title's right text
 * view; between them either onSuccess or onFailure reports the outcome. A reply whose ret is "200"
 * sends a local broadcast and closes the activity with RESULT_OK. Any other ret, a failed request
 * or an unparsable body only shows a toast and leaves the screen open.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class AddHomePersonCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final AddHomePersonSecondStepActivity activity;

    AddHomePersonCallback(AddHomePersonSecondStepActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onFailure(final int i, final cz.msebera.android.httpclient.Header[] headers, final String s, final Throwable throwable) {
        Toast.makeText(AddHomePersonCallback.this.activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        AddHomePersonCallback.this.activity.dismissProgress();
        AddHomePersonCallback.this.activity.title.setRightTextViewEnable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        AddHomePersonCallback.this.activity.showProgress("正在完成登记");
    }

    @Override
    public void onSuccess(final int i, final cz.msebera.android.httpclient.Header[] headers, final String s) {
        Log.d("nfnf", s);
        try {
            IdResponse response = new IdResponse(s);
            // TextUtils.equals treats a null ret as different from "200", so a reply without ret
            // also takes the toast branch and shows the server's msg.
            if (!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(AddHomePersonCallback.this.activity, response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Intent intentSend = new Intent("android.intent.action.OWNER_ADDED_PERSON");
                // LocalBroadcastManager delivers only to receivers registered in this app process,
                // which lets other screens learn that a person was added.
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(AddHomePersonCallback.this.activity).sendBroadcast(intentSend);

                // setResult has to come before finish for the launching activity to receive
                // RESULT_OK.
                AddHomePersonCallback.this.activity.setResult(Activity.RESULT_OK);
                AddHomePersonCallback.this.activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(AddHomePersonCallback.this.activity, AddHomePersonCallback.this.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }

}
