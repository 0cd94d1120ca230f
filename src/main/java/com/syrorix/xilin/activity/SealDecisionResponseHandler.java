/*
 * Receives the reply to a seal agree or disagree post started by SealApplyHolder. onStart shows
 * the voting progress. onFinish runs after success and after failure, dismisses the progress and
 * re-enables the title's right button. A success body is parsed as IdResponse, and ret "200"
 * triggers a refresh broadcast and a reload of the detail. Other ret values and parse errors each
 * end in a toast.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;

class SealDecisionResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    /**
     * The click holder, used only to reach its activity for toasts, progress and the reload.
     */
    final SealApplyHolder owner;

    SealDecisionResponseHandler(SealApplyHolder holder) {
        this.owner = holder;
    }

    /**
     * The failure path only shows a toast.
     */
    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response, Throwable throwable) {
        Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.publish_failed), Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides the progress shown in onStart() and re-enables the title's right button.
     */
    @Override
    public void onFinish() {
        super.onFinish();
        owner.activity.dismissProgress();
        owner.activity.title.setRightTextViewEnable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        owner.activity.showProgress("正在表决");
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
        // The raw body is logged before parsing, so even an unparseable reply shows up in the log.
        Log.d("nfnf", response);
        try {
            IdResponse resp = new IdResponse(response);
            // On ret "200", the REFRESH_SEAL_APPLY broadcast goes out before this detail reloads.
            // Any other ret shows the server message.
            if (!TextUtils.equals("200", resp.getRet())) {
                Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.upload_failed) + resp.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent("android.intent.action.REFRESH_SEAL_APPLY");
                // LocalBroadcastManager delivers only inside this app's process, so only receivers
                // registered locally for this action are told to refresh.
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(owner.activity).sendBroadcast(intent);
                owner.activity.loadDetail();
            }
        } catch (JSONException jse) {
            // A malformed body ends up here, and the detail is not reloaded.
            jse.printStackTrace();
            Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
