/*
 * Handles the HTTP reply to a publish request for the activity reached through a
 * MinutesPublishListener. onStart shows a progress dialog, onSuccess or onFailure reports the
 * outcome, and onFinish hides the dialog and re-enables the title's right button. Only a reply
 * that parses and has ret "200" sends a local broadcast and closes the activity. Every other
 * outcome leaves the screen open with a toast.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;

/**
 * Response handler for publishing; on success it broadcasts, finishes and shows a toast.
 */
class MinutesPublishCallback extends com.loopj.android.http.TextHttpResponseHandler {

    /**
     * Every callback reaches the activity through this listener. The activity serves as the
     * Context for toasts and resources, and it owns the progress dialog and the title bar.
     */
    final MinutesPublishListener host;

    MinutesPublishCallback(MinutesPublishListener host) {
        this.host = host;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String s, Throwable throwable) {
        // Every transport failure shows the same network_disable text, whatever the status code or
        // body. onFinish still runs afterwards and does the cleanup.
        Toast.makeText(host.activity,
                host.activity.getResources().getString(R.string.network_disable),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Re-enables the right title button along with hiding progress.
     */
    @Override
    public void onFinish() {
        super.onFinish();
        host.activity.dismissProgress();
        // Doing this in onFinish covers success, a non-200 reply, a parse error and a network
        // failure alike, because the handler calls onFinish after each of them.
        host.activity.title.setRightTextViewEnable(true);
    }

    @Override
    public void onStart() {
        // Here super.onStart() runs before the progress is shown.
        super.onStart();
        host.activity.showProgress("正在发布");
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header[] headers, String s) {
        Log.d("nfnf", s);
        try {
            IdResponse response = new IdResponse(s);
            // Any code but "200" shows op_failed plus the server message, and the activity stays
            // open.
            if (TextUtils.equals("200", response.getRet())) {
                // The broadcast is local to the app and always carries the fixed extra cid = 1.
                Intent intent = new Intent("android.intent.action.PUBLISHED_YEWEIHUI_HUIYIJILU");
                intent.putExtra("cid", 1);
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(host.activity).sendBroadcast(intent);
                host.activity.finish();
                // The toast comes after finish(); the activity is still a usable Context at that
                // point.
                Toast.makeText(host.activity, "发布成功！", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(host.activity,
                        host.activity.getResources().getString(R.string.op_failed) + response.getMsg(),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A body that does not parse as the expected JSON is reported as network_error, not as
            // a server message.
            e.printStackTrace();
            Toast.makeText(host.activity,
                    host.activity.getResources().getString(R.string.network_error),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
