/*
 * Handles the reply to the bank-card add request from ValidateBankCardPhoneActivity. Progress is
 * shown from onStart until onFinish. A reply with ret "200" opens the result screen, broadcasts a
 * bank-card refresh and finishes this screen with RESULT_OK. Any other ret shows the server
 * message, and network or parse errors show a fixed toast; in those cases the screen stays open so
 * the user can retry.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syrorix.xilin.bean.PersonnelListResponse;
import com.loopj.android.http.TextHttpResponseHandler;

import org.json.JSONException;

import cz.msebera.android.httpclient.Header;
import com.syrorix.xilin.R;

class ValidateBankCardResponseHandler extends TextHttpResponseHandler{
    final ValidateBankCardPhoneActivity activity;

    ValidateBankCardResponseHandler(ValidateBankCardPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        Log.d("nfnf","fail:"+s+i);
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast) , Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // onFinish runs after both success and failure, so the progress shown in onStart is
        // dismissed either way.
        activity.dismissProgress();
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showProgress("正在添加...");
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        Log.d("nfnf", "successs:" + s);
        try {
            // Only ret and msg of the parsed reply are read here.
            PersonnelListResponse res = new PersonnelListResponse(s);
            if (TextUtils.equals("200", res.getRet())) {
                Intent intent = new Intent(activity,AddBankCardResultActivity.class);
                activity.startActivity(intent);
                // Sent through LocalBroadcastManager, so only receivers in this app registered for
                // REFRESH_BANK_CARD get it.
                Intent refresh = new Intent("android.intent.action.REFRESH_BANK_CARD");
                LocalBroadcastManager.getInstance(activity).sendBroadcast(refresh);
                // setResult is called before finish so the caller that started this screen for a
                // result receives RESULT_OK.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.fail_with_reason)+res.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity,activity.getResources().getString(R.string.parse_reply_failed),Toast.LENGTH_SHORT).show();
        }
    }
}
