/*
 * Shows a pull-to-refresh list of complaints and suggestions fetched page by page from the server.
 * onCreateView binds the views, attaches the loading listener and requests the first page.
 * loadData builds each request from pageId, mineOnly and state and hands the reply to
 * TousujianyiListCallback. A ServiceOrderReceiver registered in onActivityCreated for the local
 * REFRESH_YEWEIHUI_TOUSUJIANYI broadcast lets other screens trigger a refresh, and it is
 * unregistered in onDestroy.
 */
package com.syrorix.xilin.fragment;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.TousujianyiNewAdapter;
import com.syrorix.xilin.bean.PostListResponse;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class YeweihuiTousujianyiListFrg extends Fragment {
    XRecyclerView serviceOrderList;
    /**
     * Paging cursor sent as 'id'; 0 marks a first-page request, and loadData resets it to 0 when
     * clear is true.
     */
    int pageId = 0;

    PostListResponse communityList;
    PostListResponse orderPage;

    IntentFilter intentFilter;
    BroadcastReceiver refreshReceiver;
    androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager;

    /**
     * When true, every request adds mine=true. Set it through setMineOnly before the view is
     * created, because onCreateView loads data at once.
     */
    boolean mineOnly = false;
    TousujianyiNewAdapter adapter;

    /**
     * Sent as the 'state' request parameter; defaults to 0.
     */
    int state;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        localBroadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getActivity());
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.REFRESH_YEWEIHUI_TOUSUJIANYI");
        // Any earlier receiver is unregistered first, so a repeated onActivityCreated leaves only
        // one receiver and no duplicate refreshes.
        if (refreshReceiver != null) {
            localBroadcastManager.unregisterReceiver(refreshReceiver);
        }
        refreshReceiver = new ServiceOrderReceiver(this);
        localBroadcastManager.registerReceiver(refreshReceiver, intentFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind fills serviceOrderList from this layout, so it must run before the list
        // is configured.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.frg_xiaoxi_mine, container, false);
        ButterKnife.bind(this, view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getActivity());
        serviceOrderList.setLayoutManager(linearLayoutManager);
        serviceOrderList.setLoadingListener(new YeweihuiRefreshListener(this));
        serviceOrderList.setLoadingMoreEnabled(true);
        serviceOrderList.refresh();
        // The initial request clears paging: pageId becomes 0, load-more is re-enabled and the
        // no-more state is reset.
        loadData(false, true, 1);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated, so the broadcast manager drops its
        // reference to this fragment's receiver.
        localBroadcastManager.unregisterReceiver(refreshReceiver);
    }

    /**
     * Returns this so it can be chained on a newly created instance.
     */
    public YeweihuiTousujianyiListFrg setMineOnly(boolean mineOnly) {
        this.mineOnly = mineOnly;
        return this;
    }


    /**
     * isLoadMore and downUp are passed on to TousujianyiListCallback, and downUp also goes to
     * SyrorixHttpClient.request.
     */
    public void loadData(final boolean isLoadMore, boolean clear, int downUp) {

        if (clear) {
            pageId = 0;
            serviceOrderList.setLoadingMoreEnabled(true);
            serviceOrderList.setNoMore(false);
            serviceOrderList.reset();
        }

        com.loopj.android.http.RequestParams requestParams = new com.loopj.android.http.RequestParams();
        // pageId 0 sends id 0 with direction 1; any other pageId sends that id with direction 2.
        // Example: pageId 42 gives id=42, direction=2.
        if (pageId == 0) {
            requestParams.put("id", "" + pageId);
            requestParams.put("direction", "1");
        } else {
            requestParams.put("id", "" + pageId);
            requestParams.put("direction", "2");
        }
        // Only when mineOnly is set does the request carry mine=true; otherwise the parameter is
        // left out.
        if (this.mineOnly) {
            requestParams.put("mine","true");
        }
        requestParams.put("state", ""+this.state);
        // Each request asks for 30 items.
        requestParams.put("pageSize", "30");
        Log.d("nfnf", requestParams.toString());
        // The endpoint path is appended to ServerConfig.apiBase, and the reply goes to a
        // TousujianyiListCallback built with this fragment.
        new SyrorixHttpClient().request(getActivity(), ServerConfig.apiBase + "/xilin/complaintsAndSuggestions/list/", requestParams,downUp,
                new TousujianyiListCallback(this,isLoadMore,downUp));

    }
}
