/*
 * Handles the HTTP reply to a registration request from RegistActivity. Progress is shown in
 * onStart and cleared in onFinish. On ret "200" the returned token is saved to preferences under
 * the key "tocken". The user then goes to RegistTipsActivity when the reply lists personnel, or to
 * PositionActivity when the list is empty, and RegistActivity is finished. Other ret values,
 * transport errors and unparseable replies show toasts and leave the user on the form.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.PersonnelListResponse;
import com.syrorix.xilin.util.SpUtil;

import org.json.JSONException;
import com.syrorix.xilin.R;

class RegisterCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final RegistActivity activity;

    RegisterCallback(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header[] httpHeaderArr, String str, Throwable th) {
        // The status code is appended straight after the body, so body "x" with status 500 logs as
        // "fail:x500", and a null body logs as "fail:null500".
        Log.d("nfnf", "fail:" + str + i);
        RegistActivity registActivity = this.activity;
        Toast.makeText(registActivity, registActivity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.activity.dismissProgress();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.activity.showProgress("注册中...");
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header[] httpHeaderArr, String str) {
        Log.d("nfnf", "successs");
        try {
            PersonnelListResponse personnelListResponse = new PersonnelListResponse(str);
            if (TextUtils.equals("200", personnelListResponse.getRet())) {
                // The token is saved before the personnel check, so it is kept on both navigation
                // branches.
                SpUtil.putString(this.activity, "tocken", personnelListResponse.getToken());
                if (personnelListResponse.getPersonnelList().size() > 0) {
                    Intent intent = new Intent(this.activity, RegistTipsActivity.class);
                    // The personnel list is passed whole as the "data" extra.
                    intent.putExtra("data", personnelListResponse.getPersonnelList());
                    this.activity.startActivity(intent);
                } else {
                    this.activity.startActivity(new Intent(this.activity, PositionActivity.class));
                }
                this.activity.finish();
                return;
            }
            RegistActivity registActivity = this.activity;
            Toast.makeText(registActivity, registActivity.getResources().getString(R.string.fail_with_reason) + personnelListResponse.getMsg(), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
            RegistActivity registActivity = this.activity;
            Toast.makeText(registActivity, registActivity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
