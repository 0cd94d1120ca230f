/*
 * Handles the reply to a seal application sent by SealApplyClickListener. onStart shows a progress
 * message, and onFinish hides it and re-enables the title bar's right button, whatever the
 * outcome. With ret "200", a local broadcast with the refresh action goes out. The detail screen
 * then opens for the id returned, and the form activity closes. Any other ret shows the server
 * reason, and a parse error or network failure shows a generic toast.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ComplaintResponse;

import org.json.JSONException;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class SealApplyCallback extends TextHttpResponseHandler {
    final SealApplyClickListener holder;
    SealApplyCallback(SealApplyClickListener h) {
        holder=h;
    }
    @Override
    public void onSuccess(int statusCode, Header[] headers, String res) {
        Log.d("nfnf", res);
        try {

            ComplaintResponse response = new ComplaintResponse(res);
            if (!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.fail_with_reason) + response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Intent intent1 = new Intent("android.intent.action.REFRESH_SEAL_APPLY");
                LocalBroadcastManager.getInstance(holder.activity).sendBroadcast(intent1);
                Intent intent = new Intent(holder.activity, SealApplyDetailActivity.class);
                // The id from the reply is the only data the detail screen receives.
                intent.putExtra("id", response.getId());
                holder.activity.startActivity(intent);
                holder.activity.finish();

            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.获取失败), Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onFinish() {
        super.onFinish();
        holder.activity.dismissProgress();
        // Because this runs for every outcome, the right title button is usable again after a
        // failed or rejected submission.
        holder.activity.title.setRightTextViewEnable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The progress shown here is dismissed in onFinish().
        holder.activity.showProgress("正在发布");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String res, Throwable t){
        Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.网络异常), Toast.LENGTH_SHORT).show();
    }
}
