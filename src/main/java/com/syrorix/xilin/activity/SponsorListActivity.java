/*
 * Paged list of sponsors awaiting verification, shown in an XRecyclerView with a clickable header.
 * loadSponsors builds each request from lastId. A reset (z2) zeroes lastId and re-enables
 * load-more, the first page uses direction 1, and later pages use direction 2 from lastId. Replies
 * go to SponsorListResponseHandler, which is given z and i. A local broadcast receiver for the
 * member-confirm action is registered in onCreate and removed in onDestroy, and the list starts
 * with a placeholder adapter and an immediate refresh.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.SponsorListAdapter;
import com.syrorix.xilin.adapter.YeweihuiNotificationListAdapter;
import com.syrorix.xilin.bean.MembersConfirmResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SponsorListActivity extends AuthBaseActivity {
    SponsorListAdapter adapter;
    BroadcastReceiver receiver;
    MembersConfirmResponse latestResponse;
    View headerView;
    IntentFilter intentFilter;
    /**
     * Id sent with each page request; 0 marks the first page and selects direction 1.
     */
    int lastId = 0;
    androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager;
    MembersConfirmResponse listResponse;
    XRecyclerView neighberList;
    TextView headerText;
    CustTitle title;

    /**
     * z is passed unchanged to the response handler, and i is used both as the cache argument to
     * getCached and as a handler argument.
     */
    public void loadSponsors(boolean z, boolean z2, int i) {
        // A reset clears the list's load-more and no-more states before requesting, so a new first
        // page can be followed by more pages.
        if (z2) {
            this.lastId = 0;
            this.neighberList.setLoadingMoreEnabled(true);
            this.neighberList.setNoMore(false);
            this.neighberList.reset();
        }
        com.loopj.android.http.RequestParams requestParams = new com.loopj.android.http.RequestParams();
        // The first page is requested in direction 1, later pages in direction 2.
        if (this.lastId == 0) {
            requestParams.put("id", "" + this.lastId);
            requestParams.put("direction", "1");
        } else {
            requestParams.put("id", "" + this.lastId);
            requestParams.put("direction", "2");
        }
        requestParams.put("type", "2");
        // Each request asks for 30 entries and always sends type 2.
        requestParams.put("pageSize", "30");
        Log.d("nfnf", requestParams.toString());
        new SyrorixHttpClient().getCached(this, ServerConfig.apiBase + "/xilin/ownersCommittee/members/sponsor/needVerify/list/", requestParams, i, new SponsorListResponseHandler(this, z, i));
    }

    /**
     * Delegates straight to loadSponsors with the same arguments.
     */
    public void loadData(boolean z, boolean z2, int i) {
        loadSponsors(z, z2, i);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sponsor_list);
        ButterKnife.bind(this);
        this.title.setLeftImage(2131230937);
        this.title.setCenterText("选择发起人");
        this.title.setOnClickLeftListener(new SponsorListBackListener(this));
        this.localBroadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this);
        this.intentFilter = new IntentFilter();
        this.intentFilter.addAction("android.intent.action.ADMIN_YEWEIHUI_MEMBER_CONFIRM");
        this.receiver = new SponsorMemberBroadcastReceiver(this);
        // The receiver is registered here and unregistered in onDestroy, which ties its lifetime
        // to the activity.
        this.localBroadcastManager.registerReceiver(this.receiver, this.intentFilter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        this.neighberList.setLayoutManager(linearLayoutManager);
        this.neighberList.setLoadingListener(new SponsorListRefreshListener(this));
        this.neighberList.setLoadingMoreEnabled(true);
        this.headerView = LayoutInflater.from(this).inflate(R.layout.activity_sponsor_list_header, this.neighberList, false);
        this.headerText = (TextView) this.headerView.findViewById(R.id.text);
        this.headerText.setOnClickListener(new SponsorStartClickListener(this));
        this.neighberList.addHeaderView(this.headerView);
        // A placeholder adapter with null arguments gives the list an adapter before any reply
        // arrives.
        this.neighberList.setAdapter(new YeweihuiNotificationListAdapter(null, null));
        this.neighberList.refresh();
    }

    @Override
    protected void onDestroy() {
        this.localBroadcastManager.unregisterReceiver(this.receiver);
        super.onDestroy();
    }
}
