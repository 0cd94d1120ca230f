/*
 * Loads the order list into the activity's list view and ends its pull-to-refresh state when the
 * request finishes.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.adapter.PaymentListAdapter;
import com.syrorix.xilin.bean.OrderListResponse;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

class PaymentListCallback extends TextHttpResponseHandler {
    final PaymentListActivity activity;

    PaymentListCallback(PaymentListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            // The parsed reply replaces activity.community before ret is checked, so an error
            // reply is also stored; only a parse failure leaves the old value in place.
            activity.community=new OrderListResponse(responseString);
            if(!TextUtils.equals("200",activity.community.getRet())){ // 处理后台返回错误
                Toast.makeText(activity, activity.getResources().getString(R.string.fail_with_reason)+activity.community.getMsg(), Toast.LENGTH_SHORT).show();
            }else {
                // A new adapter is built on every successful load, and item clicks are routed
                // through this callback.
                activity.neighberList.setAdapter(new PaymentListAdapter(activity.community.getOrderList(),new OrderPayItemClickListener(this)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onFinish() {

        // refreshComplete runs after success and failure alike, so the list's refresh indicator
        // stops even when the request fails.
        activity.neighberList.refreshComplete();
        super.onFinish();
    }
}
