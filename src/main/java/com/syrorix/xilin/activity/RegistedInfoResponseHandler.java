/*
 * Handles the reply that loads the registered-information preview. Progress is shown in onStart
 * and dismissed both in onSuccess and in onFinish. The body is parsed twice: first as a
 * StatusResponse, then, if that ret is "200", as an InformationResponse under key "user". That
 * second ret must also be "200" before the response is stored on the activity and displayed.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.InformationResponse;
import com.syrorix.xilin.bean.StatusResponse;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

class RegistedInfoResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final RegistedInformationPreviewActivity activity;

    RegistedInfoResponseHandler(RegistedInformationPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable throwable) {
        // The HTTP status code is appended directly after the network tip text, with no separator.
        Toast.makeText(activity, activity.getResources().getString(R.string.check_network_toast_tips) + statusCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // onFailure does not dismiss progress itself, so this call covers the failure path. On
        // success, dismissProgress runs twice.
        activity.dismissProgress();
    }

    @Override
    public void onStart() {
        // Progress is shown before the superclass call and dismissed in onFinish() after it.
        activity.showProgress("正在处理");
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseBody) {
        Log.d("nfnf", responseBody);
        activity.dismissProgress();
        try {

            StatusResponse statusResponse = new StatusResponse(responseBody);
            // A non-200 ret here shows only the server message, without the server-error prefix
            // that the second parse adds.
            if (!TextUtils.equals("200", statusResponse.getRet())) {
                Toast.makeText(activity, statusResponse.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                try {
                    // The same body is parsed again with the "user" key. A JSONException here is
                    // caught by the inner handler, and one from the status parse by the outer
                    // handler; both show the same JSON error toast.
                    InformationResponse informationResponse = new InformationResponse(responseBody, "user");
                    if (!TextUtils.equals("200", informationResponse.getRet())) {
                        Toast.makeText(activity    , activity.getResources().getString(R.string.server_error_toast_tips) + informationResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        // personalDetail must be set before showDetail, which runs immediately
                        // after.
                        activity.personalDetail = informationResponse;
                        activity.showDetail();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(activity, activity.getResources().getString(R.string.json_error_toast_tips), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.json_error_toast_tips), Toast.LENGTH_SHORT).show();
        }
    }
}
