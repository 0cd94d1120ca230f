/*
 * Handles the server reply that reports the outcome of a payment on the pay activity. onStart
 * shows the progress dialog with a query message and onFinish dismisses it, so the dialog stays up
 * for the whole request whatever its result. A 200 reply whose pay result is a success opens the
 * result screen and finishes the pay activity. Any other ret shows the server's message, and a 200
 * reply whose result is not a success shows a retry toast.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.PayResponse;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

class PayResultCallback extends com.loopj.android.http.TextHttpResponseHandler
{
    final PayActivity activity;

    PayResultCallback(PayActivity activity)
    {
        this.activity = activity;

    }

    @Override
    public void onFailure(int statusCode,Header[] headers, String responseString, Throwable throwable) {
        Log.d("nfnf","fail:"+responseString+statusCode);
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissProgress();
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showProgress("正在查询支付结果...");
    }

    @Override
    public void onSuccess(int statusCode,Header[] headers, String responseString) {
       Log.d("nfnf","successs:"+responseString);
        try {
            PayResponse payResponse = new PayResponse(responseString);
            if (!TextUtils.equals("200", payResponse.getRet())) {
                Toast.makeText(activity, payResponse.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                if(payResponse.getPayResult().isSuccess()) {
                    Intent intent = new Intent(activity, PayResultActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
                else
                {
                    Toast.makeText(activity, "支付失败，请刷新重试", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
                e.printStackTrace();
            // An unparseable reply only shows a toast, and the pay activity stays open for another
            // query.
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
            }

    }
}
