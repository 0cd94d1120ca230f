/*
 * Handles the server reply to a publish request: on ret 200 it broadcasts a local refresh, closes
 * the publishing activity and confirms; otherwise it shows the failure text. onStart and onFinish
 * bracket the request with a progress dialog, and onFinish also re-enables the title's publish
 * button.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class TousuPublishCallback2 extends TextHttpResponseHandler {
    final RepairPublishCallback holder;
    TousuPublishCallback2 (RepairPublishCallback holder) {
        this.holder=holder;
    }
    @Override
    public void onSuccess(int statusCode, Header[] headers, String bodyString) {
        Log.d("nfnf",bodyString);
        try {
            IdResponse response=new IdResponse(bodyString);
            // A non-200 ret appends the server's msg to the publish-fail text and leaves the
            // activity open, so the user can edit and send again.
            if(!TextUtils.equals("200",response.getRet())) {
                Toast.makeText(holder.owner.owner.activity,holder.owner.owner.activity.getResources().getString(R.string.publish_fail)+response.getMsg(),Toast.LENGTH_SHORT).show();
            }
            else {
                // Receivers registered with LocalBroadcastManager for this action get cid 1 and
                // can reload their list; the broadcast goes out before finish().
                Intent intent=new Intent("android.intent.action.REFRESH_YEWEIHUI_TOUSUJIANYI");
                intent.putExtra("cid",1);
                LocalBroadcastManager.getInstance(holder.owner.owner.activity).sendBroadcast(intent);
                holder.owner.owner.activity.finish();
                Toast.makeText(holder.owner.owner.activity,"发布成功！",Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A body that IdResponse cannot parse is reported as an internal error rather than as
            // a publish failure.
            e.printStackTrace();
            Toast.makeText(holder.owner.owner.activity,holder.owner.owner.activity.getResources().getString(R.string.internal_error),Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onFailure(int i, Header[] headers, String responseString, Throwable error) {
        // Failure only shows a toast; progress and the publish button are restored in onFinish,
        // which the handler runs after either success or failure.
        Toast.makeText(holder.owner.owner.activity,holder.owner.owner.activity.getResources().getString(R.string.network_error_publish),Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onStart() {
        super.onStart();
        // Showing progress here makes it cover the whole network round trip, until onFinish
        // dismisses it.
        holder.owner.owner.activity.showProgress("正在发布");
    }
    @Override
    public void onFinish() {
        super.onFinish();
        holder.owner.owner.activity.dismissProgress();
        // Re-enabled after super.onFinish() so a failed publish can be retried.
        holder.owner.owner.activity.title.setRightTextViewEnable(true);
    }
}
