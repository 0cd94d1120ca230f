/*
 * Handles the server's reply to a client id upload started by DemoIntentService.onReceiveClientId.
 * A reply whose ret is "200" records the posted id in the service's uploadedClientId, so later
 * checks skip uploading that same id. Network errors, other codes and bodies IdResponse cannot
 * parse are only logged.
 */
package com.syrorix.xilin.service;

import android.text.TextUtils;
import android.util.Log;

import com.syrorix.xilin.bean.IdResponse;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

class ClientIdUploadCallback extends TextHttpResponseHandler {
    final DemoIntentService service;
    /**
     * The id this request posted, kept from send time so that a later change to the service's
     * clientId does not change what gets recorded on success.
     */
    final String clientId;

    ClientIdUploadCallback(DemoIntentService service, String clientId) {
        this.service = service;
        this.clientId = clientId;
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

            // uploadedClientId changes only when the code is "200". Any other outcome leaves
            // it, so the next ENTER_MAIN posts again.
            if (TextUtils.equals("200",response.getRet())){
                Log.d("nfnf", "个推id上传成功！");
                service.uploadedClientId=clientId;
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
