/*
 * Loads the parking payment order list for ParkingPaymentListActivity. On ret "200", the parsed
 * OrderListResponse, kept on the activity as houseInfo, feeds a new ParkingPaymentListAdapter
 * whose item clicks go to a PayItemClickListener. Other rets and JSON errors show toasts.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.ParkingPaymentListAdapter;
import com.syrorix.xilin.bean.OrderListResponse;

import org.json.JSONException;

class ParkingPaymentListHandler extends com.loopj.android.http.TextHttpResponseHandler {

    final ParkingPaymentListActivity activity;

    ParkingPaymentListHandler(ParkingPaymentListActivity activity1) {
        this.activity = activity1;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.networkError), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // The refresh is ended in onFinish, which loopj calls after success and failure alike, so
        // no outcome leaves the list in its refreshing state.
        this.activity.neighberList.refreshComplete();
        super.onFinish();
    }

    @Override
    public void onStart() {
        // Adds nothing beyond the library's own start handling.
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            // If parsing throws, houseInfo keeps its previous value and the catch shows the
            // exception toast.
            this.activity.houseInfo = new OrderListResponse(responseString);
            if (TextUtils.equals("200", this.activity.houseInfo.getRet())) {
                this.activity.neighberList.setAdapter(new ParkingPaymentListAdapter(this.activity.houseInfo.getOrderList(), new PayItemClickListener(this)));
            } else {
                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.startup_network_request_fail) + this.activity.houseInfo.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.startup_network_request_exception), Toast.LENGTH_SHORT).show();
        }
    }
}
