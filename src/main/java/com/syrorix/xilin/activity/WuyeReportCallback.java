/*
 * Handles the reply to a property information report. A progress dialog shows while the request
 * runs. A reply with ret 200 goes to the activity's onReportSuccess, and failures or other ret
 * values show a toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.UserResponse;

import org.json.JSONException;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import com.syrorix.xilin.R;

class WuyeReportCallback extends TextHttpResponseHandler{
    final WuyeInformationReportActivity owner;

    WuyeReportCallback(WuyeInformationReportActivity owner){
        this.owner = owner;
    }
    @Override
    public void onFailure(int i, Header[] httpHeaders, String s, Throwable throwable) {
        Toast.makeText(owner,owner.getResources().getString(R.string.request_failed_toast),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // This runs after success and failure alike, so the progress closes and the title's right
        // button is enabled again in every outcome.
        owner.dismissProgress();
        owner.title.setRightTextViewEnable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        owner.showProgress("正在发布");
    }

    @Override
    public void onSuccess(int i, Header[] httpHeaders, String s) {
        Log.d("nfnf",s);
        try {
            // The reply is parsed into a UserResponse with the key id; a malformed body throws
            // JSONException and leads to the parse-failure toast.
            UserResponse response = new UserResponse(s,"id");
            if(TextUtils.equals("200",response.getRet())){
                owner.onReportSuccess(response);
            }
            else{
                Toast.makeText(owner,owner.getResources().getString(R.string.fail_with_reason) + response.getMsg(),Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(owner,owner.getResources().getString(R.string.parse_reply_failed),Toast.LENGTH_SHORT).show();
        }
    }
}
