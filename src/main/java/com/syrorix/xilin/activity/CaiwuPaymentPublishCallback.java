/*
 * Reply handler for a publish request, reaching the activity through holder. The library calls
 * onStart, then onSuccess or onFailure, then onFinish. So progress is shown for the whole request,
 * and the title's right button is enabled again whatever the outcome. On ret "200" the parsed
 * UserResponse goes to openDetailAfterPublish; any other ret or a parse error ends in a toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.UserResponse;

import org.json.JSONException;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

/**
 * Handles the payment publish reply. It shows progress after super.onStart(), and after super.onFinish() it
 * closes progress and re-enables the title button.
 */
class CaiwuPaymentPublishCallback extends TextHttpResponseHandler {
    final CaiwuPaymentPublishClickListener holder;
    CaiwuPaymentPublishCallback (CaiwuPaymentPublishClickListener holder) {
        this.holder=holder;
    }
    @Override
    public void onSuccess(int statusCode, Header[] headers, String bodyString) {
        // The raw body is logged under the tag "nfnf" before parsing, error replies included.
        Log.d("nfnf",bodyString);
        try {
            // The reply is parsed with "id" as the key given to UserResponse.
            UserResponse userResponse=new UserResponse(bodyString,"id");
            // For a ret other than "200", the server message is shown after the fail text.
            // publishSuccess runs only on "200".
            if(!TextUtils.equals("200",userResponse.getRet()))
                Toast.makeText(holder.activity,holder.activity.getResources().getString(R.string.publish_fail)+userResponse.getMsg(),Toast.LENGTH_SHORT).show();
            else {
                holder.activity.openDetailAfterPublish(userResponse);
            }
        } catch (JSONException e) {
            // A parse error only shows a toast; no other state is reset here.
            e.printStackTrace();
            Toast.makeText(holder.activity,holder.activity.getResources().getString(R.string.internal_error),Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onFailure(int i, Header[] headers, String responseString, Throwable error) {
        // Every failure shows the same network toast, and the status code and body are not read.
        Toast.makeText(holder.activity,holder.activity.getResources().getString(R.string.network_error_publish),Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onStart() {
        super.onStart();
        holder.activity.showProgress("正在发布");
    }
    @Override
    public void onFinish() {
        super.onFinish();
        holder.activity.dismissProgress();
        // Re-enabled so the user can publish again.
        holder.activity.title.setRightTextViewEnable(true);
    }
}
