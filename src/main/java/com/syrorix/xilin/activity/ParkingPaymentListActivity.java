/*
 * Screen that lists parking management charges for the current community. onCreate binds the
 * views, fills the header from AppUtils.getCurrentCommunity(), wires the title and list listeners
 * and starts the first refresh. loadChargeList sends a GET with chargeType 2 and hands the reply
 * to ParkingPaymentListHandler. A local PAY_SUCCESS receiver, ParkingPaySuccessReceiver, is
 * registered in onCreate and removed in onDestroy.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.ParkingPaymentListAdapter;
import com.syrorix.xilin.bean.OrderListResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.ApiClient;
import com.syrorix.xilin.util.AppUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * 车位管理费
 */
public class ParkingPaymentListActivity extends AuthBaseActivity {
    CustTitle title;
    XRecyclerView neighberList;
    TextView communityName;
    TextView houseNo;

    androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager;
    IntentFilter payFilter;
    BroadcastReceiver payReceiver;

    OrderListResponse houseInfo;

    public void loadChargeList() {
        com.loopj.android.http.RequestParams requestParams = new com.loopj.android.http.RequestParams();
        // Only chargeType 2 is sent, with no paging values. ParkingPaymentRecordListActivity adds
        // state 2 to the same query on the same endpoint.
        requestParams.put("chargeType", 2);
        ApiClient httpClient = new ApiClient();
        httpClient.get(this, ServerConfig.apiBase + "/xilin/property/charge/list", requestParams, new ParkingPaymentListHandler(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_parking_paymnet_list);
        // This must follow setContentView, because the binding looks up views in the inflated
        // layout and throws if one is missing. Every view field used below stays null until it
        // runs.
        ButterKnife.bind(this);

        title.setLeftImage(R.drawable.back);
        title.setCenterText("车位管理费");
        title.setRightText("缴费记录");
        communityName.setText(AppUtils.getCurrentCommunity().getName());
        houseNo.setText(AppUtils.getCurrentCommunity().getAddress());

        title.setOnClickRightListener(new ParkingRecordClickListener(this));
        title.setOnClickLeftListener(new ParkingBackListener(this));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        neighberList.setLayoutManager(manager);
        // Load-more is off and pull-refresh is on, which matches a request that sends no paging
        // values.
        neighberList.setLoadingMoreEnabled(false);
        neighberList.setPullRefreshEnabled(true);
        neighberList.setLoadingListener(new ParkingPaymentRefreshListener(this));
        ParkingPaymentListAdapter neighberListAdapter = new ParkingPaymentListAdapter(null, new ParkingPaymentItemClickListener(this));
        neighberList.setAdapter(neighberListAdapter);
        // Called after the listener and adapter are set, so the refresh it starts finds both in
        // place.
        neighberList.refresh();

        localBroadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this);
        payFilter = new IntentFilter();
        payFilter.addAction("android.intent.action.PAY_SUCCESS");
        payReceiver = new ParkingPaySuccessReceiver(this);
        localBroadcastManager.registerReceiver(payReceiver, payFilter);
    }

    @Override
    protected void onDestroy() {
        // Unregister before super so the process-wide LocalBroadcastManager drops its reference
        // and stops delivering PAY_SUCCESS to a destroyed screen.
        localBroadcastManager.unregisterReceiver(payReceiver);
        super.onDestroy();
    }
}
