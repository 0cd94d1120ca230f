/*
 * Handles the reply for the response order list. On a "200" ret, the parsed OrderListBean is
 * stored on the fragment and drives a new adapter. Network failures, other ret codes and
 * unparsable JSON each show a toast. Toasts appear only when the fragment is added and has
 * resources, because a detached fragment cannot touch the page.
 */
package com.syrorix.xilin.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.MyResponseOrderListAdapter;
import com.syrorix.xilin.bean.OrderListBean;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

/**
 * Fills the service order list. serviceOrderList.refreshComplete() runs after every outcome: failure, error
 * reply, parse failure and success.
 */
class MyResponseOrderResponseHandler extends TextHttpResponseHandler {
    final MyResponseOrderListFrg fragment;

    MyResponseOrderResponseHandler(MyResponseOrderListFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        if (!fragment.isAdded() || fragment.getResources() == null) {
            // 此时fragment没有和activity关联，不能进行页面上的操作。
        } else {
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.bad_network), Toast.LENGTH_SHORT).show();
        }
        fragment.serviceOrderList.refreshComplete();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("nfnf",responseString);
        try {
            OrderListBean bean = new OrderListBean(responseString);
            // ret is compared as text, so a missing ret and any code other than "200" both count
            // as errors and show the server's msg after the query-failed prefix.
            if (! TextUtils.equals("200",bean.getRet())) {
                // 此时fragment没有和activity关联，不能进行页面上的操作。
                if (!fragment.isAdded() || fragment.getResources() == null) {

                } else {
                    Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.query_failed_with_colon)+bean.getMsg(),Toast.LENGTH_SHORT).show();
                }
            } else {
                // The bean is stored before the adapter is built because
                // MyResponseOrderItemClickListener reads orders from fragment.orderList by
                // position.
                fragment.orderList = bean;
                fragment.serviceOrderList.setAdapter(new MyResponseOrderListAdapter(fragment.orderList.getOrders(),new MyResponseOrderItemClickListener(this)));
            }
        } catch (JSONException e) {
            // A JSONException leaves the previous list and adapter in place.
            e.printStackTrace();
            // 服务器返回的数据错误。
            if (!fragment.isAdded() || fragment.getResources() == null) {

            } else {
                Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.bad_response), Toast.LENGTH_SHORT).show();
            }
        }
        fragment.serviceOrderList.refreshComplete();
    }
}
