/*
 * Handles the reply to publishing a complaint or suggestion from PublishSuggestionsClickListener.
 * Progress is shown on start and hidden on finish, and the title button is re-enabled at that
 * point. A ret of "200" broadcasts a list refresh with cid 1, then opens the success screen and
 * closes the form. Other rets and parse errors show toasts.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.ComplaintResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class TousuPublishCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final PublishSuggestionsClickListener holder;

    TousuPublishCallback(PublishSuggestionsClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // Only a generic toast is shown here; progress and the button are restored in onFinish.
        Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        holder.activity.dismissProgress();
        holder.activity.title.setRightTextViewEnable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        holder.activity.showProgress("正在发布");
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
        Log.d("nfnf", response);
        try {
            ComplaintResponse bean = new ComplaintResponse(response);
            if (!TextUtils.equals("200", bean.getRet())) {
                Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.fail_with_reason) + bean.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent("android.intent.action.REFRESH_YEWEIHUI_TOUSUJIANYI");
                intent.putExtra("cid", 1);
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(holder.activity).sendBroadcast(intent);
                Intent next = new Intent(holder.activity, TousuPublishSuccessfulActivity.class);
                // discussNum comes from the reply, while categoryName is read from the label
                // currently shown in complaintsTo.
                next.putExtra("discussNum", bean.getComplainNum());
                next.putExtra("categoryId", holder.activity.categoryId);
                next.putExtra("categoryName", holder.activity.complaintsTo.getText().toString());
                // The success screen is started and then the form is finished, so Back from the
                // success screen skips the form.
                holder.activity.startActivity(next);
                holder.activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
