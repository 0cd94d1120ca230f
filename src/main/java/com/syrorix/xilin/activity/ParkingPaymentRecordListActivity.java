/*
 * Screen that shows parking charge records for the current community. onCreate sets up the header
 * and a list that only refreshes, then starts the first refresh. loadRecordList queries the same
 * charge list endpoint as ParkingPaymentListActivity but adds state 2 next to chargeType 2, and
 * hands the reply to ParkingPaymentRecordResponseHandler.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.ParkingPaymentRecordListAdapter;
import com.syrorix.xilin.bean.OrderListResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.ApiClient;
import com.syrorix.xilin.util.AppUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ParkingPaymentRecordListActivity extends AuthBaseActivity {
    CustTitle title;
    XRecyclerView neighberList;
    TextView communityName;
    TextView houseNo;

    OrderListResponse houseInfo;

    public void loadRecordList() {
        com.loopj.android.http.RequestParams requestParams = new com.loopj.android.http.RequestParams();
        // Both filters go in the GET query, so the request carries state=2 and chargeType=2 to
        // apiBase plus /xilin/property/charge/list.
        requestParams.put("state", 2);
        requestParams.put("chargeType", 2);
        ApiClient client = new ApiClient();
        client.get(this, ServerConfig.apiBase + "/xilin/property/charge/list", requestParams, new ParkingPaymentRecordResponseHandler(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_parking_paymnet_list_record);
        // This needs setContentView first, and the view fields used below stay null until the
        // binding runs.
        ButterKnife.bind(this);

        title.setLeftImage(R.drawable.back);
        title.setCenterText("缴费记录");
        communityName.setText(AppUtils.getCurrentCommunity().getName());
        houseNo.setText(AppUtils.getCurrentCommunity().getAddress());

        title.setOnClickLeftListener(new ParkingRecordBackClickListener(this));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        neighberList.setLayoutManager(manager);
        // Load-more is off, since the request carries no paging values.
        neighberList.setLoadingMoreEnabled(false);
        neighberList.setPullRefreshEnabled(true);
        neighberList.setLoadingListener(new ParkingRecordRefreshListener(this));
        ParkingPaymentRecordListAdapter neighberListAdapter = new ParkingPaymentRecordListAdapter(null, new ParkingRecordItemClickListener(this));
        neighberList.setAdapter(neighberListAdapter);
        // Runs last so the refresh it starts meets the listener and adapter already in place.
        // Unlike the payment list, no PAY_SUCCESS receiver is registered here.
        neighberList.refresh();
    }
}
