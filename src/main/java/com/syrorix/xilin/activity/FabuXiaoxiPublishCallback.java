/*
 * Handles the reply to the text-only message publish posted by FabuXiaoxiPublishClickListener.
 * onStart shows the publishing progress, and onFinish hides it and re-enables the title button, so
 * both run on every outcome. A reply with ret "200" broadcasts PUBLISHED_MESSAGE within the app
 * and closes the screen. Any other reply, and any network failure, only shows a toast.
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
 * Handles the publish response for FabuXiaoxiPublishClickListener's activity.
 */
class FabuXiaoxiPublishCallback extends com.loopj.android.http.TextHttpResponseHandler {
    /**
     * Used only to reach the activity.
     */
    final FabuXiaoxiPublishClickListener owner;

    FabuXiaoxiPublishCallback(FabuXiaoxiPublishClickListener ower){
        super();
        this.owner = ower;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // A failure only shows a toast. onFinish still runs afterwards and restores the button and
        // hides the progress.
        Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.tipNoConnection), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        owner.activity.dismissProgress();
        // Re-enables the title's right button. This class does not disable it.
        owner.activity.title.setRightTextViewEnable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        owner.activity.showProgress("正在发布");
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        // The raw reply is logged under the tag nfnf before it is parsed.
        Log.d("nfnf", responseString);
        try{
            IdResponse idResponse = new IdResponse(responseString);
            // A non-"200" ret keeps the screen open with its content, so the user can publish
            // again.
            if(!TextUtils.equals("200", idResponse.getRet())) {
                Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.errorHead) + idResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }else{//成功
                // On success the order is: send the PUBLISHED_MESSAGE intent, close the screen,
                // then show the toast.
                Intent intent = new Intent("android.intent.action.PUBLISHED_MESSAGE");
                // The broadcast goes through LocalBroadcastManager, so only receivers registered
                // within this app receive it.
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(owner.activity).sendBroadcast(intent);
                owner.activity.finish();
                Toast.makeText(owner.activity, "发布成功！", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A reply that is not valid JSON shows the strangeError text and also leaves the
            // screen open.
            Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.strangeError), Toast.LENGTH_SHORT).show();
        }
    }
}
