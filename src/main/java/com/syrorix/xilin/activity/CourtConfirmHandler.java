/*
 * Checks a phone number entered on NewCourtConfirmActivity: a non-"200" ret shows the server
 * message, and a number reported as unavailable opens a prompt whose negative button goes to
 * PhoneNumClearDialogListener and positive button to EmergencyPhoneDialogCallback. An available
 * number produces no visible result.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.PhoneCheckResponse;

import org.json.JSONException;

class CourtConfirmHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final NewCourtConfirmActivity activity;

    CourtConfirmHandler(NewCourtConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header[] headers, String s, Throwable throwable) {
        // The toast appends the status code and the response body to the network error text.
        Toast.makeText(activity, activity.getResources().getString(R.string.net_error) + i + s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header[] headers, String s) {
        Log.d("nfnf", s);
        try {
            PhoneCheckResponse response = new PhoneCheckResponse(s);
            if (!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(activity, response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                if(!response.isPhoneAvailable()) {
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
                    builder.title("提示");
                    builder.content("该手机号已被登记，如果不是您本人手机号，请输入紧急联系人手机号");
                    builder.positiveText("确定");
                    builder.negativeText("取消");
                    // Outside touches cannot dismiss the prompt, so the user has to choose one of
                    // the two buttons.
                    builder.canceledOnTouchOutside(false);
                    builder.onNegative(new PhoneNumClearDialogListener(this));
                    builder.onPositive(new EmergencyPhoneDialogCallback(this));
                    builder.build().show();
                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.json_error), Toast.LENGTH_SHORT).show();
        }
    }
}
