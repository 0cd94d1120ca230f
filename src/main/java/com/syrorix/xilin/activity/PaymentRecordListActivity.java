/*
 * Shows payment records for the current community. onCreate fills in its name and address. It then
 * configures a pull-to-refresh list without load-more on a PaymentRecordListAdapter that starts
 * with null data, and calls refresh() to start a first load. loadRecordList posts to the charge
 * list endpoint, and PaymentRecordCallback handles the reply.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.PaymentRecordListAdapter;
import com.syrorix.xilin.bean.OrderListResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;
import com.syrorix.xilin.R;

public class PaymentRecordListActivity extends AuthBaseActivity {
    CustTitle title;
    XRecyclerView neighberList;
    TextView communityName;
    TextView houseNo;

    OrderListResponse community;

    public void loadRecordList() {
        RequestParams params = new RequestParams();
        // state 2 is sent together with chargeType 1. That extra state value is what separates
        // this request from PaymentListActivity's request to the same endpoint.
        params.put("state", 2);
        params.put("chargeType", 1);

        new SyrorixHttpClient().postParams(PaymentRecordListActivity.this, ServerConfig.apiBase + "/xilin/property/charge/list", params, new PaymentRecordCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_record_list);
        ButterKnife.bind(this);

        // The header texts come from AppUtils.getCurrentCommunity(), so a current community must
        // exist before this screen is created.
        communityName.setText(AppUtils.getCurrentCommunity().getName());
        houseNo.setText(AppUtils.getCurrentCommunity().getAddress());

        title.setLeftImage(2131230937);
        title.setCenterText("缴费记录");

        title.setOnClickLeftListener(new PaymentRecordCloseListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        neighberList.setLayoutManager(layoutManager);
        neighberList.setLoadingMoreEnabled(false);
        neighberList.setPullRefreshEnabled(true);

        neighberList.setLoadingListener(new PaymentRecordRefreshListener(this));
        neighberList.setAdapter(new PaymentRecordListAdapter(null, new PaymentRecordItemClickListener(this)));

        neighberList.refresh();
    }


}
