/*
 * Lists owners' committee knowledge entries in a paging XRecyclerView backed by a cached GET.
 * loadKnowledgeList builds the page request from pageId and passes it, with the refresh flag and
 * cache mode, to ZhishiListCallback. onCreate registers a local receiver for a publish action,
 * wires KnowledgeListLoadingListener and starts a refresh. The receiver stays registered until
 * onDestroy.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.YeweiZhishiListAdapter;
import com.syrorix.xilin.bean.KnowledgeListResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.ApiClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syrorix.xilin.R;

public class YeweihuiZhishiListActivity extends AuthBaseActivity {
    CustTitle title;
    XRecyclerView neighberList;
    YeweiZhishiListAdapter listAdapter;
    KnowledgeListResponse firstBean;
    /**
     * Sent as the id request parameter. A value of 0 also selects direction 1, and any other value
     * selects direction 2.
     */
    int pageId = 0;
    KnowledgeListResponse secondBean;
    androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager28;
    IntentFilter refreshFilter;
    BroadcastReceiver refreshReceiver;

    /**
     * With reset true, paging restarts from pageId 0 and the list's load-more and no-more states
     * are cleared before the request is sent.
     */
    public void loadKnowledgeList(boolean refresh, boolean reset, int cacheModel) {

        if (reset) {
            pageId = 0;
            neighberList.setLoadingMoreEnabled(true);
            neighberList.setNoMore(false);
            neighberList.reset();
        }

        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        // For example, pageId 0 sends id=0 with direction=1, and pageId 57 sends id=57 with
        // direction=2. The page size is always 30.
        if (pageId == 0) {
            params.put("id", pageId + "");
            params.put("direction", "1");
        } else {
            params.put("id", pageId + "");
            params.put("direction", "2");
        }
        params.put("pageSize", "30");

        Log.d("nfnf", params.toString());
        // cacheModel goes both to getCached and to the callback, so the callback knows which cache
        // mode produced the response.
        new ApiClient().getCached(YeweihuiZhishiListActivity.this, ServerConfig.apiBase + "/xilin/ownersCommittee/knowledge/list/", params, cacheModel, new ZhishiListCallback(this, refresh, cacheModel));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yeweihui_huiyijilu_list);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("业委会知识");
        // The right title listener is set, but this onCreate sets no right text or image.
        title.setOnClickRightListener(new ZhishiAddClickListener(this));
        title.setOnClickLeftListener(new YeweihuiZhishiCloseListener(this));
        localBroadcastManager28 = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this);
        refreshFilter = new IntentFilter();
        refreshFilter.addAction("android.intent.action.PUBLISHED_YEWEIHUI_NOTIFICATION");
        refreshReceiver = new ZhishiPublishReceiver(this);
        localBroadcastManager28.registerReceiver(refreshReceiver, refreshFilter);

        LinearLayoutManager layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(YeweihuiZhishiListActivity.this);
        neighberList.setLayoutManager(layoutManager);
        neighberList.setLoadingListener(new KnowledgeListLoadingListener(this));
        neighberList.setLoadingMoreEnabled(true);
        neighberList.setAdapter(new YeweiZhishiListAdapter(null, null));
        // refresh() starts the first load through KnowledgeListLoadingListener.
        neighberList.refresh();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, pairing with the registration in onCreate.
        localBroadcastManager28.unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }
}
