/*
 * Handles the reply to a service order list request. On '200' it stores the response in the
 * fragment and installs a new OrderServiceListAdapter over its orders; otherwise it shows an error
 * toast. Every path ends the list's refresh indicator.
 */
package com.syrorix.xilin.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.OrderServiceListAdapter;
import com.syrorix.xilin.bean.OrderListResponse2;

import org.json.JSONException;

class ServiceOrderListCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final ServiceOrderListFrg fragment;

    ServiceOrderListCallback(ServiceOrderListFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {

        // Toasts need an attached fragment for getResources; refreshComplete runs either way.
        if (this.fragment.isAdded())
            Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.text_network_error), Toast.LENGTH_SHORT).show();
        this.fragment.serviceOrderList.refreshComplete();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            OrderListResponse2 response = new OrderListResponse2(responseString);
            // This response type reports its code through getResult, compared with the string
            // '200'.
            String ret = response.getResult();
            if (!TextUtils.equals("200", ret)) {
                if (this.fragment.isAdded())
                    Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.err_occur) + response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // itemData must be set before the adapter and item listener are built, since the
                // listener reads orders from it by position.
                this.fragment.itemData = response;
                // Each success replaces the whole adapter, so the list shows only the latest
                // reply's orders.
                this.fragment.serviceOrderList.setAdapter(new OrderServiceListAdapter(this.fragment.itemData.getOrders(), new ServiceOrderItemClickListener(this)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (this.fragment.isAdded())
                Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.err_parse_data), Toast.LENGTH_SHORT).show();
        }
        // Runs after both success and parse failure, so the pull-to-refresh spinner always stops.
        this.fragment.serviceOrderList.refreshComplete();
    }
}
