/*
 * Handles the reply to an upload started by EnterMainReceiver. It marks the service's clientId as
 * uploaded when ret is "200", and only logs on network errors, other codes, or a body IdResponse
 * cannot parse.
 */
package com.syrorix.xilin.service;

import android.text.TextUtils;
import android.util.Log;

import com.syrorix.xilin.bean.IdResponse;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

class ReceiverClientIdUploadCallback extends TextHttpResponseHandler {
    final EnterMainReceiver receiver;

    ReceiverClientIdUploadCallback(EnterMainReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

        Log.d("nfnf", "个推id上传失败！网络异常：" + statusCode);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {

        Log.d("nfnf","个推id上传成功String:"+responseString);
        try {

            IdResponse response=new IdResponse(responseString);

            if (TextUtils.equals("200",response.getRet())){
                Log.d("nfnf", "个推id上传成功！");
                // Copies service.clientId as it stands when the reply arrives, not a value kept
                // from send time as ClientIdUploadCallback does.
                receiver.service.uploadedClientId=receiver.service.clientId;
            }
            else {
                Log.d("nfnf", "个推id上传失败！");
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("nfnf", "个推id上传失败！");
        }

    }
}
