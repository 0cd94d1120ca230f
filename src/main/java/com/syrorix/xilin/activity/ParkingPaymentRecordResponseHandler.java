/*
 * Loads the parking payment record list for ParkingPaymentRecordListActivity from an order-list
 * reply. The parsed OrderListResponse is stored on the activity as houseInfo before its ret is
 * checked, so the activity keeps the last parsed reply even when ret is not "200". On success the
 * list gets a new adapter over the order list, with an empty-item click listener built from this
 * handler. onFinish ends the pull-to-refresh state on every outcome.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.ParkingPaymentRecordListAdapter;
import com.syrorix.xilin.bean.OrderListResponse;

import org.json.JSONException;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class ParkingPaymentRecordResponseHandler extends TextHttpResponseHandler {
    final ParkingPaymentRecordListActivity activity;

    ParkingPaymentRecordResponseHandler(ParkingPaymentRecordListActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // Unlike some other failure paths, this toast shows neither the status code nor the body.
        Toast.makeText(activity, activity.getResources().getString(R.string.xutlis_failure), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // Called on the list before super.onFinish(), the reverse of the order used in the progress
        // handlers.
        activity.neighberList.refreshComplete();
        super.onFinish();
    }

    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {


            activity.houseInfo = new OrderListResponse(responseString);

            if (!TextUtils.equals("200", activity.houseInfo.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.server_failure) + activity.houseInfo.getMsg(), Toast.LENGTH_SHORT).show();

            } else {



                // Each successful load installs a new adapter built from the latest reply's order
                // list.
                activity.neighberList.setAdapter(new ParkingPaymentRecordListAdapter(activity.houseInfo.getOrderList(), new ParkingPaymentRecordEmptyItemClickListener(this)));

            }
        } catch (JSONException e) {
            e.printStackTrace();
            // houseInfo keeps its previous value here, because the constructor threw before the
            // assignment could happen.
            Toast.makeText(activity, activity.getResources().getString(R.string.bad_request), Toast.LENGTH_SHORT).show();
        }
    }
}
