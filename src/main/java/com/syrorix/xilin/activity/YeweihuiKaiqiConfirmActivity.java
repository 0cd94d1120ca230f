/*
 * Shows a paged list of owners-committee reports fetched from the server's report list endpoint in
 * an XRecyclerView. onCreate sets up the title bar, layout manager, loading listener and an
 * adapter, starts a refresh, and registers a local receiver for the PUBLISHED_TOUPIAO action.
 * onDestroy unregisters that receiver. loadReports builds each request from the shared page
 * counter and passes the response, along with isLoadMore and way, to KaiqiYeweihuiResponseHandler.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.KaiqiYeweihuiListAdapter;
import com.syrorix.xilin.bean.KaiqiYeweihuiResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.utils.ApiClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syrorix.xilin.R;

public class YeweihuiKaiqiConfirmActivity extends AuthBaseActivity {

    CustTitle title;

    XRecyclerView recommandList;

    KaiqiYeweihuiListAdapter adapter;

    IntentFilter filter;

    BroadcastReceiver receiver;

    androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager24;

    /**
     * Sent to the server under the key "id"; loadReports resets it to 0 whenever isFirst is true.
     */
    int page = 0;

    KaiqiYeweihuiResponse reportBean, lastReportBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yeweihui_kaiqi_confirm);
        ButterKnife.bind(this);

        title.setLeftImage(2131230937);
        title.setCenterText("开启业委会审核");
        title.setOnClickLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recommandList.setLayoutManager(layoutManager);
        recommandList.setLoadingListener(new YeweihuiKaiqiRefreshListener(this));
        recommandList.setAdapter(new KaiqiYeweihuiListAdapter(null, null));
        // Called only after the layout manager, loading listener and adapter are in place, because
        // the refresh goes through the listener attached above.
        recommandList.refresh();

        localBroadcastManager24 = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this);
        filter = new IntentFilter();
        filter.addAction("android.intent.action.PUBLISHED_TOUPIAO");
        receiver = new PublishedVoteReceiver(this);
        // Registered here and unregistered unconditionally in onDestroy, so the two calls must
        // stay paired.
        localBroadcastManager24.registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        localBroadcastManager24.unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * On a first load, the page is reset and the list's no-more and loading-more state is cleared
     * before the request is built. way is passed unchanged to both getCached and the response
     * handler.
     */
    public void loadReports(final boolean isLoadMore, final boolean isFirst, int way) {

        if (isFirst) {
            page = 0;
            recommandList.setLoadingMoreEnabled(true);
            recommandList.setNoMore(false);
            recommandList.reset();
        }
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        // Example: a first load sends id=0 and pageSize=30, so at most 30 reports are asked for
        // per page.
        params.put("id", "" + page);
        params.put("pageSize", "30");
        Log.d("nfnf", params.toString());
        new ApiClient().getCached(this, ServerConfig.apiBase + "/xilin/ownersCommittee/report/list/", params, way,
                new KaiqiYeweihuiResponseHandler(this, isLoadMore, way));
    }
}
