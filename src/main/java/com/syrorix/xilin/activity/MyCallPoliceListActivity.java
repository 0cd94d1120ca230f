/*
 * Shows a list of police-call records fetched from the callThePolice list endpoint in a
 * RecyclerView inside a pull-to-refresh layout. onCreate binds the views, sets the title bar,
 * starts the first refresh and registers a local broadcast receiver. loadList builds a paged
 * request and passes its flags on to the response handler. onDestroy unregisters the receiver that
 * onCreate registered.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.CallPoliceListAdapter;
import com.syrorix.xilin.adapter.PoliceAnswerListAdapter;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFRefreshLayout;
import com.syrorix.xilin.util.SyrorixHttpClient;

public class MyCallPoliceListActivity extends AuthBaseActivity {
    @BindView(R.id.title)
    CustTitle title;
    @BindView(R.id.recommand_list)
    RecyclerView recommandList;
    @BindView(R.id.refreshLayout)
    NFRefreshLayout refreshLayout;
    @BindView(R.id.empty_image)
    ImageView emptyImage;

    LinearLayoutManager layoutManager;

    /**
     * Page counter sent to the server under the "id" parameter. Only a refresh in loadList resets
     * it to 0.
     */
    int pageIndex = 0;

    CallPoliceListAdapter callPoliceAdapter;
    LocalBroadcastManager localBroadcastManager;
    IntentFilter filter;
    BroadcastReceiver receiver;
    com.syrorix.xilin.bean.ReportDetailHolder callPoliceInfo;
    com.syrorix.xilin.bean.ReportDetailHolder pendingInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_call_police_list);

        ButterKnife.bind(this);
        title.setLeftImage(R.drawable.back);
        title.setCenterText("我的报警");
        title.setOnClickLeftListener(new MyCallPoliceListBackClickListener(this));

        emptyImage.setOnClickListener(new OneKeyCallPoliceClickListener(this));
        layoutManager = new LinearLayoutManager(this);
        recommandList.setLayoutManager(layoutManager);

        // The refresh listener is set here, before startRefresh below, so that the first refresh
        // has a listener to reach.
        refreshLayout.setOnRefreshListener(new MyCallPoliceListRefreshCallback(this));

        // The adapter starts with no data. Its list type comes from the "type" intent extra and
        // falls back to 1 when the extra is absent.
        final PoliceAnswerListAdapter answerListAdapter = new PoliceAnswerListAdapter(null, getIntent().getIntExtra("type", 1), null);
        recommandList.setAdapter(answerListAdapter);

        refreshLayout.startRefresh();
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        filter = new IntentFilter();
        // Only broadcasts sent through LocalBroadcastManager with this one action reach the
        // receiver.
        filter.addAction("android.intent.action.PUBLISHED_POLICE_AND_PEOPLE_INTERACTION");
       receiver = new PoliceInteractionReceiver(this
        );
      localBroadcastManager.registerReceiver(receiver, filter);
    }

    /**
     * Sends one page request through SyrorixHttpClient.getCached. isRefresh, isLoadMore and
     * requestMode are all handed to the response handler, which decides what to do with the reply.
     */
    public void loadList(boolean isLoadMore, final boolean isRefresh, int requestMode) {
        // A refresh starts again from page 0 and turns load-more back on.
        if (isRefresh) {
            pageIndex = 0;
            refreshLayout.setEnableLoadmore(true);
        }

        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        params.put("id", "" + pageIndex);
        // The page size is fixed at 30 rows and sent as a string, just like the page index.
        params.put("pageSize", "30");


        SyrorixHttpClient httpClient = new SyrorixHttpClient();
        httpClient.getCached(this, ServerConfig.apiBase + "/xilin/p2p/callThePolice/list", params, requestMode, new MyCallPoliceListResponseHandler(this, isRefresh, isLoadMore, requestMode));
    }

    @Override
    protected void onDestroy() {
   // The receiver is unregistered before super.onDestroy(). This matches the registration in
   // onCreate, so the manager no longer holds a receiver for a destroyed activity.
   localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }
}
