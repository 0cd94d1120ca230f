package com.syrorix.xilin.service;

import android.text.TextUtils;
import android.util.Log;

import com.syrorix.xilin.bean.IdResponse;

import f.n.a.a.z;
import g.a.a.a.e_2;

import org.json.JSONException;

/**
 * Records an upload started by EnterMainReceiver, on the same response-code rule as
 * ClientIdUploadCallback.
 */
class ReceiverClientIdUploadCallback extends z {
    final EnterMainReceiver receiver;

    ReceiverClientIdUploadCallback(EnterMainReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void a(int statusCode, e_2[] headers, String responseString, Throwable throwable) {

        Log.d("nfnf", "个推id上传失败！网络异常：" + statusCode);
    }

    @Override
    public void a(int statusCode, e_2[] headers, String responseString) {

        Log.d("nfnf","个推id上传成功String:"+responseString);
        try {

            IdResponse response=new IdResponse(responseString);

            if (!TextUtils.equals("200",response.getCode())){
                Log.d("nfnf", "个推id上传成功！");
                // Copies service.clientId as it stands when the response arrives.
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
