/*
 * Handles the order-submit reply for PayActivity. A progress dialog is shown from onStart until
 * onFinish. On return code "200", a PayReq is built from the PayOrder fields and sent through
 * activity.wxApi. The order's id and type come from PayActivity's intent extras, defaulting to 0;
 * they are written into payParams and joined as "id,type" in extData. Other return codes,
 * unparsable replies and failed requests each show a toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.PayOrder;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.json.JSONException;
import org.json.JSONObject;
import com.syrorix.xilin.R;

class PayCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final PayActivity activity;
    /**
     * The caller's own JSONObject; puts made here change that same object.
     */
    final JSONObject payParams;

    PayCallback(PayActivity activity, JSONObject payParams) {
        this.activity = activity;
        this.payParams = payParams;
    }

    @Override
    public void onFinish() {
        // Hides the progress dialog that onStart() shows.
        super.onFinish();
        activity.dismissProgress();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Shown before the request is sent and dismissed in onFinish, which runs after both
        // success and failure.
        activity.showProgress("正在提交订单...");
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // Logs the body and status code before the generic failure toast.
        Log.d("nfnf", "fail:" + responseString + statusCode);
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", "successs:" + responseString);
        try {
            PayOrder order = new PayOrder(responseString);
            // Only return code "200" sends a payment request; any other code shows the order's
            // return message.
            if (TextUtils.equals("200", order.getReturnCode())) {
                PayReq request = new PayReq();
                request.appId = order.getAppId();
                request.partnerId = order.getPartnerId();
                request.prepayId = order.getPrepayId();
                request.packageValue = order.getPackageValue();
                request.nonceStr = order.getNonceStr();
                request.timeStamp = order.getTimeStamp();
                // A missing extra puts 0 for that key.
                payParams.put("id", activity.getIntent().getIntExtra("id", 0));
                payParams.put("type", activity.getIntent().getIntExtra("type", 0));
                // Example: id 12 and type 3 give extData "12,3".
                request.extData = activity.getIntent().getIntExtra("id", 0) + "," + activity.getIntent().getIntExtra("type", 0);
                request.sign = order.getSign();
                // wxApi is the API object held by PayActivity; the request is sent only after
                // every field above is set.
                activity.wxApi.sendReq(request);

            } else {
                Toast.makeText(activity, order.getReturnMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
