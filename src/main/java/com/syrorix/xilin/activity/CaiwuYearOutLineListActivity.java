/*
 * Shows the yearly expenditure statistics as a pull-to-refresh list. onCreate sets up the list
 * with an empty placeholder adapter and calls refresh() to start the refresh cycle. That cycle is
 * handed to CaiwuYearOutLineRefreshListener. loadStatistics requests the statistics for the year
 * passed in the intent and hands the response to CaiwuYearOutLineResponseHandler.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.AdminListAdapter;
import com.syrorix.xilin.bean.YearStatisticsResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.utils.ApiClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.shehabic.droppy.DroppyMenuPopup;

public class CaiwuYearOutLineListActivity extends AuthBaseActivity implements com.shehabic.droppy.DroppyClickCallbackInterface, DroppyMenuPopup.OnDismissCallback {


    CustTitle title;

    YearStatisticsResponse statisticsData;

    XRecyclerView neighberList;


    /**
     * Left empty; both call overloads exist only to satisfy the Droppy callback interface.
     */
    @Override
    public void call() {

    }


    @Override
    public void call(View view, int id) {

    }

    public void loadStatistics() {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        ApiClient httpClient = new ApiClient();
        // The {year} placeholder is replaced with the intent's "year" int. A missing extra gives
        // 0, so the path ends in "/statistics/0/".
        String url = ServerConfig.apiBase + "/xilin/expenditure/statistics/{year}/";
        url = url.replace("{year}", "" + getIntent().getIntExtra("year", 0));
        // The params are empty, because the year travels in the path.
        httpClient.request(this, url, params, new CaiwuYearOutLineResponseHandler(CaiwuYearOutLineListActivity.this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caiwu_year_out_line_list);
        ButterKnife.bind(this);

        title.setLeftImage(R.drawable.close);
        title.setCenterText("年度统计");
        title.setOnClickLeftListener(new CaiwuYearOutLineCloseListener(this));


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        neighberList.setLayoutManager(mLayoutManager);
        // Load-more is off, so the list is filled by refresh alone.
        neighberList.setLoadingMoreEnabled(false);
        neighberList.setPullRefreshEnabled(true);
        neighberList.setLoadingListener(new CaiwuYearOutLineRefreshListener(this));
        // A placeholder adapter with null arguments, so the list has an adapter before any data
        // arrives.
        neighberList.setAdapter(new AdminListAdapter(null, null));
        // Starts the refresh as soon as the screen opens, without waiting for the user to pull.
        neighberList.refresh();

    }


}
