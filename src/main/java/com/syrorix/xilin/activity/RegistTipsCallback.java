/*
 * Handles the reply to a registration-tips operation. onStart and onFinish wrap the request in a
 * progress dialog labelled "操作中..." ("In progress..."). A 200 reply shows "操作成功" ("Operation
 * succeeded") and broadcasts a user-info refresh. Where the app goes next depends on the intent's
 * "flag" extra. Other codes toast the server message, and parse errors show a parse-failure toast.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.LoginResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class RegistTipsCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final RegistTipsActivity activity;

    RegistTipsCallback(RegistTipsActivity registTipsActivity) {
        this.activity = registTipsActivity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response, Throwable throwable) {
        // The progress dialog is not closed here. onFinish handles that after either outcome.
        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    /**
     * Dismisses the progress dialog opened in onStart() after the superclass hook runs.
     */
    @Override
    public void onFinish() {
        super.onFinish();
        this.activity.dismissProgress();
    }

    /**
     * Shows the progress dialog after the superclass hook. Pairs with onFinish() above.
     */
    @Override
    public void onStart() {
        super.onStart();
        this.activity.showProgress("操作中...");
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
        Log.d("nfnf", response);
        try {
            LoginResponse loginResponse = new LoginResponse(response);
            if (TextUtils.equals("200", loginResponse.getRet())) {
                Toast.makeText(this.activity, "操作成功", Toast.LENGTH_SHORT).show();
                // The REFRESH_USER_INFO broadcast is sent through LocalBroadcastManager before the activity
                // finishes.
                Intent intent = new Intent("android.intent.action.REFRESH_USER_INFO");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.activity).sendBroadcast(intent);
                // A missing "flag" extra reads as 0. With 0, MainActivity is started and this
                // screen is finished. With 1, the screen only finishes. Any other value leaves the
                // screen open after the toast.
                if (this.activity.getIntent().getIntExtra("flag", 0) == 0) {
                    Intent intent2 = new Intent(this.activity, MainActivity.class);
                    this.activity.startActivity(intent2);
                    this.activity.finish();
                } else if (this.activity.getIntent().getIntExtra("flag", 0) == 1) {
                    this.activity.finish();
                }
            } else {
                // The server's msg text is added after the fail_with_reason string.
                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.fail_with_reason) + loginResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // The parse error is printed, and a toast tells the user the reply could not be read.
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
