/*
 * Handles the HTTP reply that loads the payment record list into PaymentRecordListActivity. A ret
 * of "200" is parsed into the activity's community field and installs a new
 * PaymentRecordListAdapter over its order list, with an ItemClickNoOpListener for item clicks.
 * Other ret values, transport failures and JSON errors end in toasts. onFinish ends the list's
 * refresh state after both success and failure.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.adapter.PaymentRecordListAdapter;
import com.syrorix.xilin.bean.OrderListResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class PaymentRecordCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final PaymentRecordListActivity activity;

    PaymentRecordCallback(PaymentRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header[] httpHeaderArr, String str, Throwable th) {
        PaymentRecordListActivity paymentRecordListActivity = this.activity;
        Toast.makeText(paymentRecordListActivity, paymentRecordListActivity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // The list call runs before super.onFinish(). This handler never shows or dismisses a progress
        // dialog.
        this.activity.neighberList.refreshComplete();
        super.onFinish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header[] httpHeaderArr, String str) {
        Log.d("nfnf", str);
        try {
            // The reply is kept on the activity as community, replacing any earlier one even when
            // ret turns out not to be 200.
            this.activity.community = new OrderListResponse(str);
            if (TextUtils.equals("200", this.activity.community.getRet())) {
                // Each success builds a fresh adapter, so the whole list is replaced rather than
                // appended to.
                this.activity.neighberList.setAdapter(new PaymentRecordListAdapter(this.activity.community.getOrderList(), new ItemClickNoOpListener(this)));
            } else {
                PaymentRecordListActivity paymentRecordListActivity = this.activity;
                Toast.makeText(paymentRecordListActivity, paymentRecordListActivity.getResources().getString(R.string.fail_with_reason) + this.activity.community.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            PaymentRecordListActivity paymentRecordListActivity = this.activity;
            Toast.makeText(paymentRecordListActivity, paymentRecordListActivity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
