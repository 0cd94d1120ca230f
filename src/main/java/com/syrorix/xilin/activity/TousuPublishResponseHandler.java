/*
 * Handles the HTTP reply to publishing a complaint, reaching the publishing activity through
 * parent.owner.task.activity. onStart shows a progress dialog, and onFinish hides it and
 * re-enables the title's right button. On a success with ret 200 it broadcasts a local refresh,
 * opens the success screen and finishes the activity. Other replies, network failures and parse
 * errors each show a toast.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.ComplaintResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class TousuPublishResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final SuggestionsImageUploadCallback parent;

    TousuPublishResponseHandler(SuggestionsImageUploadCallback uploadCallback2) {
        parent=uploadCallback2;
    }

    @Override
    public void onFailure(int paramInt, cz.msebera.android.httpclient.Header[] paramArrayOfHeader, String paramString, Throwable paramThrowable)
    {
        String str=parent.owner.task.activity.getResources().getString(R.string.request_failed_toast);
        Toast.makeText(this.parent.owner.task.activity, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish()
    {
        super.onFinish();

        this.parent.owner.task.activity.dismissProgress();
        // onFinish runs after both success and failure, so the right title button is re-enabled
        // either way.
        this.parent.owner.task.activity.title.setRightTextViewEnable(true);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        this.parent.owner.task.activity.showProgress("正在发布");
    }

    @Override
    public void onSuccess(int paramInt, cz.msebera.android.httpclient.Header[] paramArrayOfHeader, String paramString)
    {
        Log.d("nfnf",paramString);
        try
        {
            ComplaintResponse complaintResponse=new ComplaintResponse(paramString);
            // ret is compared as text, so only the exact string 200 counts as success; otherwise
            // the toast appends the server's msg to a localized prefix.
            if (!TextUtils.equals("200", complaintResponse.getRet()))
            {
                String str = this.parent.owner.task.activity.getResources().getString(R.string.fail_with_reason) + complaintResponse.getMsg();
                Toast.makeText(this.parent.owner.task.activity, str, Toast.LENGTH_SHORT).show();
                return;
            }
            // A local broadcast with cid 1 reaches only receivers in this app that registered for
            // this action.
            Intent intent=new Intent("android.intent.action.REFRESH_YEWEIHUI_TOUSUJIANYI");
            intent.putExtra("cid",1);
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.parent.owner.task.activity).sendBroadcast(intent);

            Intent intentPublishSuccessful = new Intent(this.parent.owner.task.activity, TousuPublishSuccessfulActivity.class);
            intentPublishSuccessful.putExtra("discussNum", complaintResponse.getComplainNum());
            intentPublishSuccessful.putExtra("categoryId", parent.owner.task.activity.categoryId);
            intentPublishSuccessful.putExtra("categoryName",parent.owner.task.activity.complaintsTo.getText().toString());
            this.parent.owner.task.activity.startActivity(intentPublishSuccessful);
            // The activity finishes after starting the success screen, so back does not return to
            // the filled form.
            this.parent.owner.task.activity.finish();
        }
        catch (JSONException localJSONException)
        {
            localJSONException.printStackTrace();
            String s = this.parent.owner.task.activity.getResources().getString(R.string.parse_reply_failed);
            Toast.makeText(this.parent.owner.task.activity, s, Toast.LENGTH_SHORT).show();
        }
    }
}
