/*
 * Handles the reply to a complaint-handling submit and reaches the activity through
 * holder.owner.outer.activity. onStart shows a progress dialog, onSuccess or onFailure reports the
 * outcome, and onFinish hides the progress and re-enables the title button. On a ret of 200 it
 * broadcasts a refresh, closes the activity and toasts completion.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

class ComplaintHandleCallback extends TextHttpResponseHandler {

    final TousuSubmitCallback holder;
    ComplaintHandleCallback(TousuSubmitCallback holder){
        this.holder=holder;
    }

    /**
     * A transport failure only shows the generic request-failed toast; the screen stays open, and
     * onFinish re-enables the button so the user can submit again.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(holder.owner.outer.activity, holder.owner.outer.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();

    }

    /**
     * Hides the progress shown in onStart() and turns the title's right button back on, so the user can
     * submit again.
     */
    @Override
    public void onFinish() {
        super.onFinish();
        holder.owner.outer.activity.dismissProgress();
        holder.owner.outer.activity.title.setRightTextViewEnable(true);

    }

    @Override
    public void onStart() {
        super.onStart();
        holder.owner.outer.activity.showProgress("正在发布");

    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        // Parsing can throw JSONException; the catch below then shows a parse-failed toast and
        // leaves the activity open.
        try {
            IdResponse login = new IdResponse(responseString);
            // TextUtils.equals treats a null ret as unequal to "200", so a reply without a ret
            // takes this failure branch and appends its msg to the toast.
            if (!TextUtils.equals("200", login.getRet())) {

                Toast.makeText(holder.owner.outer.activity, holder.owner.outer.activity.getResources().getString(R.string.fail_with_reason) + login.getMsg(), Toast.LENGTH_SHORT).show();

            } else {
                // Both broadcasts use the same action: this first one carries cid 1 and the id the
                // activity was started with (0 if absent), and the second carries no extras.
                Intent complaintList=new Intent("android.intent.action.REFRESH_YEWEIHUI_CHULI_TOUSUJIANYI");
                complaintList.putExtra("cid",1);
                complaintList.putExtra("id", holder.owner.outer.activity.getIntent().getIntExtra("id",0));
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(holder.owner.outer.activity).sendBroadcast(complaintList);

                Intent complaintStep1=new Intent("android.intent.action.REFRESH_YEWEIHUI_CHULI_TOUSUJIANYI");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(holder.owner.outer.activity).sendBroadcast(complaintStep1);
                holder.owner.outer.activity.finish();
                Toast.makeText(holder.owner.outer.activity, "处理完成！", Toast.LENGTH_SHORT).show();


            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(holder.owner.outer.activity, holder.owner.outer.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();

        }

    }
}
