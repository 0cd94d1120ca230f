/*
 * Tracks the request that publishes a clue from the screen reached through PublishClickListener.
 * onStart shows a progress message. onFinish hides it and re-enables the title's right text view.
 * onSuccess parses a ComplaintResponse and either reports the server error or moves on to the
 * question list.
 */
package com.syrorix.xilin.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ComplaintResponse;

import org.json.JSONException;

import cz.msebera.android.httpclient.Header;

class PublishPoliceResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    /**
     * The field holds the PublishClickListener, not an activity; every screen access goes through
     * its publishActivity.
     */
    final PublishClickListener activity;

    PublishPoliceResponseHandler(PublishClickListener publishClickListener) {
        this.activity = publishClickListener;
    }

    @Override
    public void onFailure(int i, Header[] httpHeaderArr, String str, Throwable th) {
        // A failure only shows a toast and leaves the screen open; onFinish then re-enables the
        // title button.
        Context publishActivity = this.activity.publishActivity;
        Toast.makeText(publishActivity, publishActivity.getResources().getString(R.string.disconnected_to_internet), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // onFinish follows both onSuccess and onFailure, so the progress is dismissed and the
        // publish button is enabled again in either case.
        super.onFinish();
        this.activity.publishActivity.dismissProgress();
        this.activity.publishActivity.title.setRightTextViewEnable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.activity.publishActivity.showProgress("正在发布");
    }

    @Override
    public void onSuccess(int i, Header[] httpHeaderArr, String str) {
        Log.d("nfnf", str);
        try {
            ComplaintResponse complaintResponse = new ComplaintResponse(str);
            // Only ret equal to the exact string "200" counts as published; any other value adds
            // the server's msg to the error toast.
            if (!TextUtils.equals("200", complaintResponse.getRet())) {
                Toast.makeText(this.activity.publishActivity, this.activity.publishActivity.getResources().getString(R.string.server_return_error) + complaintResponse.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // The action intent goes out through LocalBroadcastManager before the list screen opens and
                // this screen finishes. A non-200 reply keeps the screen open.
                Intent intent = new Intent("android.intent.action.PUBLISHED_POLICE_AND_PEOPLE_INTERACTION");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.activity.publishActivity).sendBroadcast(intent);
                Intent intent2 = new Intent(this.activity.publishActivity, MyPoliceQuestionListActivity.class);
                // clueType carries over, so the list opens on the same type that was
                // published.
                intent2.putExtra("type", this.activity.publishActivity.clueType);
                this.activity.publishActivity.startActivity(intent2);
                this.activity.publishActivity.finish();
            }
        } catch (JSONException e) {
            // Unparsable JSON is logged and reported with a toast, and the screen stays open.
            e.printStackTrace();
            Context publishActivity = this.activity.publishActivity;
            Toast.makeText(publishActivity, publishActivity.getResources().getString(R.string.json_error), Toast.LENGTH_SHORT).show();
        }
    }
}
