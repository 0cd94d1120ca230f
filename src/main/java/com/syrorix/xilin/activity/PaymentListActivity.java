/*
 * Lists property charges for the current community. onCreate shows the community's name and
 * address. It then sets up a pull-to-refresh list with load-more turned off and an adapter that
 * starts with null data, and calls refresh() to begin a first load. loadChargeList posts
 * chargeType 1 to the charge list endpoint, and PaymentListCallback handles the reply. A local
 * receiver for PAY_SUCCESS lives from onCreate to onDestroy.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.PaymentListAdapter;
import com.syrorix.xilin.bean.OrderListResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;
import com.syrorix.xilin.R;

public class PaymentListActivity extends AuthBaseActivity {
    CustTitle title;
    XRecyclerView neighberList;
    TextView communityName;
    TextView houseNo;

    OrderListResponse community;

    LocalBroadcastManager localBroadcastManager14;
    BroadcastReceiver payReceiver;
    IntentFilter payFilter;

    public void loadChargeList() {
        RequestParams params = new RequestParams();
        // Only chargeType is sent. No state value is included, which is what separates this
        // request from the payment-record screen's request to the same endpoint.
        params.put("chargeType", 1);

        new SyrorixHttpClient().postParams(PaymentListActivity.this, ServerConfig.apiBase + "/xilin/property/charge/list", params, new PaymentListCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_list);
        ButterKnife.bind(this);

        title.setLeftImage(2131230937);
        title.setCenterText("物业缴费");
        title.setRightText("缴费记录");

        // Both texts come from AppUtils.getCurrentCommunity(), so a current community must already
        // be set before this screen opens.
        communityName.setText(AppUtils.getCurrentCommunity().getName());
        houseNo.setText(AppUtils.getCurrentCommunity().getAddress());

        title.setOnClickRightListener(new PaymentListClickListener(this));
        title.setOnClickLeftListener(new PaymentListBackListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        neighberList.setLayoutManager(layoutManager);
        neighberList.setLoadingMoreEnabled(false);
        neighberList.setPullRefreshEnabled(true);

        neighberList.setLoadingListener(new PaymentListRefreshListener(this));
        neighberList.setAdapter(new PaymentListAdapter(null, new PaymentListItemClickListener(this)));

        // refresh() runs only after the layout manager, loading listener and adapter are set, so
        // the first load has a complete list to fill.
        neighberList.refresh();

        // onDestroy unregisters this same receiver through the same manager. Removing either half
        // would leave a receiver registered for a destroyed activity.
        localBroadcastManager14 = LocalBroadcastManager.getInstance(this);
        payFilter = new IntentFilter();
        payFilter.addAction("android.intent.action.PAY_SUCCESS");
        payReceiver = new PaySuccessReceiver(this);
        localBroadcastManager14.registerReceiver(payReceiver, payFilter);
    }

    @Override
    protected void onDestroy() {
        localBroadcastManager14.unregisterReceiver(payReceiver);
        super.onDestroy();
    }

}
