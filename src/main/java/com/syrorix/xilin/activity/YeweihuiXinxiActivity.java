/*
 * Shows the owners' committee information as a single hidden header inside a pull-to-refresh
 * XRecyclerView with load-more turned off. loadCommitteeInfo queries the committee endpoint, and
 * YeweihuiXinxiResponseHandler receives the result. committeeBean and the header text views and
 * image grid are the fields open to that handler. Users in an admin or committee role also get a
 * right-hand title action. A local broadcast receiver is registered in onCreate and unregistered
 * in onDestroy.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.R;

import com.syrorix.xilin.adapter.LinliQiuzhuDetailAdapter;
import com.syrorix.xilin.bean.OwnersCommitteeResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridView;
import com.syrorix.xilin.util.ApiClient;
import com.syrorix.xilin.util.AppUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class YeweihuiXinxiActivity extends AuthBaseActivity {

    CustTitle title;
    OwnersCommitteeResponse committeeBean;
    View headerView;
    XRecyclerView detailContent;

    TextView tvTime;
    TextView tvName;
    TextView tvContent;
    NFNineGridView imageGrid;
    androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager27;
    IntentFilter refreshFilter;
    BroadcastReceiver refreshReceiver;

    public void loadCommitteeInfo() {
        // A plain GET with no parameters; the result goes only to the response handler.
        new ApiClient().get(YeweihuiXinxiActivity.this, ServerConfig.apiBase + "/xilin/ownersCommittee/query/", new YeweihuiXinxiResponseHandler(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yeweihui_xinxi);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("业主委员会");

        title.setOnClickLeftListener(new YeweihuiXinxiCloseListener(this));

        // Any one of the four role checks is enough to show the "修改" title text, whose tap goes to
        // VerifyClickListener.
        if (AppUtils.isAdmin() || AppUtils.isCommitteeMember() || AppUtils.isDeputyDirector() || AppUtils.isCommitteeDirector()) {
            title.setRightText("修改");
            title.setOnClickRightListener(new VerifyClickListener(this));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        detailContent.setLayoutManager(layoutManager);
        // Inflated without attaching, because addHeaderView below attaches it to the list.
        headerView = LayoutInflater.from(this).inflate(R.layout.activity_yeweihui_xinxi_header, detailContent, false);
        imageGrid = headerView.findViewById(R.id.imgGrid);

        tvTime = headerView.findViewById(R.id.time);
        tvName = headerView.findViewById(R.id.member_num_01_tv_name);
        tvContent = headerView.findViewById(R.id.position);

        // The header starts hidden; this class never sets it visible.
        headerView.setVisibility(View.GONE);
        detailContent.addHeaderView(headerView);
        detailContent.setLoadingMoreEnabled(false);
        detailContent.setLoadingListener(new YeweihuiXinxiRefreshListener(this));
        // A placeholder adapter with null arguments lets refresh() run before any data exists, and
        // refresh() starts the loading listener.
        detailContent.setAdapter(new LinliQiuzhuDetailAdapter(null, null));
        detailContent.refresh();

        localBroadcastManager27 = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this);
        refreshFilter = new IntentFilter();
        // Only this one action reaches YeweihuiKaiqiReceiver.
        refreshFilter.addAction("android.intent.action.YEWEIHUI_KAIQI");
        refreshReceiver = new YeweihuiKaiqiReceiver(this);
        localBroadcastManager27.registerReceiver(refreshReceiver, refreshFilter);


    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, pairing with the registration in onCreate.
        localBroadcastManager27.unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }
}
