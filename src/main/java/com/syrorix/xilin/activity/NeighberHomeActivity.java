/*
 * Shows a paged list of recommended contacts under a header view, with pull-to-refresh and
 * load-more, fetched from the recommendation contact list endpoint. onCreate binds views, wires
 * the title, float button, empty image, refresh and scroll listeners, then starts a refresh.
 * loadContacts builds a cursor-style request from lastContactId and hands the reply to
 * NeighborHomeCallback. A local broadcast receiver for the PUBLISHED_TUIJIAN action is registered
 * in onCreate and unregistered in onDestroy, so the two calls must stay paired.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import com.loopj.android.http.RequestParams;

import com.syrorix.xilin.adapter.NeignberRecommandListAdapter;
import com.syrorix.xilin.bean.ContactInfoPage;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFRefreshLayout;
import com.syrorix.xilin.util.ApiClient;
import com.syrorix.xilin.R;

/**
 * 便民推荐界面
 */

public class NeighberHomeActivity extends AuthBaseActivity {
    ContactInfoPage contactInfo;
    ContactInfoPage recommendInfo;
    CustTitle title;
    RecyclerView recommandList;
    NeignberRecommandListAdapter recommandAdapter;
    NFRefreshLayout refreshLayout;
    View headerView;
    LinearLayoutManager layoutManager;
    ImageView emptyImage;
    LocalBroadcastManager broadcastManager;
    IntentFilter filter;
    BroadcastReceiver receiver;

    /**
     * Paging cursor: 0 means start from the beginning. loadContacts resets it to 0 for a first
     * page and reads it to pick the request direction.
     */
    int lastContactId = 0;
    ImageView floatButton;

    /**
     * Requests one page of 30 contacts. With the cursor at 0 it sends id 0 and direction 1.
     * Otherwise it sends the cursor id with direction 2, so lastContactId 57 gives id=57 and
     * direction=2. fillData, firstPage and pageNumber go to NeighborHomeCallback, and pageNumber
     * is also passed to getCached.
     */
    public void loadContacts(boolean fillData, boolean firstPage, int pageNumber) {
        // A first page clears the cursor before the parameters are built and turns load-more back
        // on, so a new request starts from id 0 with direction 1.
        if (firstPage) {
            lastContactId = 0;
            refreshLayout.setEnableLoadmore(true);
        }
        RequestParams params = new RequestParams();
        params.put("distance", "0");
        if (lastContactId == 0) {
            params.put("id", "0");
            params.put("reliability", "0");
            params.put("callsNum", "0");
            params.put("direction", "1");
        } else {
            params.put("id", lastContactId + "");
            params.put("reliability", "0");
            params.put("callsNum", "0");
            params.put("direction", "2");
        }
        params.put("pageSize", "30");

        // The user id comes from the launching intent. If the extra is absent it is sent as 0.
        params.put("userId", getIntent().getIntExtra("userId", 0) + "");
        ApiClient client = new ApiClient();
        client.getCached(this, ServerConfig.apiBase + "/app/recommendation/contactInfo/list/", params, pageNumber, new NeighborHomeCallback(this, firstPage, fillData, pageNumber));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neighber_home);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("便民推荐");
        title.setOnClickLeftListener(new NeighberHomeBackListener(this));
        title.setRightImage(R.drawable.addto);
        title.setOnClickRightListener(new NeighberHomeClickListener(this));
        floatButton.setOnClickListener(new NeighberCategoryListener(this));
        emptyImage.setOnClickListener(new NeighberHomeEmptyImageClickListener(this));
        layoutManager = new LinearLayoutManager(this);
        recommandList.setLayoutManager(layoutManager);
        refreshLayout.setOnRefreshListener(new NeighberHomeRefreshListener(this));
        // Inflated with recommandList as parent but not attached, so it gets the list's layout
        // params without being added to it. It is then handed to the adapter as its header.
        headerView = LayoutInflater.from(this).inflate(R.layout.activity_neighber_home_header, recommandList, false);
        // The adapter starts with no data. The header view is its only content until a load fills
        // it.
        recommandList.setAdapter(new NeignberRecommandListAdapter(null, headerView, null));
        refreshLayout.startRefresh();
        recommandList.setOnScrollListener(new NeighberScrollListener(this));
        // Each local broadcast with the PUBLISHED_TUIJIAN action is delivered to
        // NeighberHomeReceiver while the activity lives.
        broadcastManager = LocalBroadcastManager.getInstance(this);
        filter = new IntentFilter();
        filter.addAction("android.intent.action.PUBLISHED_TUIJIAN");
        receiver = new NeighberHomeReceiver(this);
        broadcastManager.registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        // Removes the receiver registered in onCreate. Without this, the broadcast manager would
        // keep the receiver, and through it the activity, after destruction.
        broadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }
}
