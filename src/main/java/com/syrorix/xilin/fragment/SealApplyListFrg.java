/*
 * Shows seal applications for one state in a pull-to-refresh list with load-more enabled, using
 * SealApplyListRefreshListener as the list's loading listener. A local refresh broadcast is
 * registered once the activity exists and removed in onDestroy; its receiver refreshes the list.
 * loadData sends the page number and state to the list endpoint through ApiClient.getCached with
 * the given cacheType, and gives the reply to SealApplyListResponseHandler.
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

import com.syrorix.xilin.adapter.SealApplyListAdapter;
import com.syrorix.xilin.bean.VoteListResponse;
import com.syrorix.xilin.util.ApiClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syrorix.xilin.R;

public class SealApplyListFrg extends Fragment {

    XRecyclerView serviceOrderList;

    VoteListResponse approvingList;
    /**
     * finishedList is read by SealApplyItemClickListener2 to find the id of a tapped row.
     */
    VoteListResponse finishedList;
    SealApplyListAdapter adapter;

    int pageNumber = 0;
    boolean hasMore = false;

    BroadcastReceiver receiver;
    IntentFilter filter;
    androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager;

    private int state;

    /**
     * Returns this so it can be chained on the constructor; it must be set before the first
     * loadData, since the request sends the state.
     */
    public SealApplyListFrg setState(int state) {
        this.state = state;
        return this;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        localBroadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getActivity());
        filter = new IntentFilter();
        filter.addAction("android.intent.action.REFRESH_SEAL_APPLY");
        // A receiver left from an earlier call is unregistered before a new one is made, so a
        // repeated onActivityCreated does not register twice.
        if (receiver != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        receiver = new SealApplyRefreshReceiver(this);
        localBroadcastManager.registerReceiver(receiver, filter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_seek_help_order_list, container, false);
        ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        serviceOrderList.setLayoutManager(layoutManager);
        serviceOrderList.setLoadingListener(new SealApplyListRefreshListener(this));
        serviceOrderList.setAdapter(new SealApplyListAdapter(null, new SealApplyItemClickListener(this)));
        serviceOrderList.setLoadingMoreEnabled(true);
        serviceOrderList.refresh();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        localBroadcastManager.unregisterReceiver(receiver);
    }

    public void loadData(boolean displayLoading, boolean isRefresh, int cacheType) {
        // A refresh restarts at page 0 and re-enables loading more, clearing any no-more state
        // left from an earlier last page.
        if (isRefresh) {
            pageNumber = 0;
            serviceOrderList.setLoadingMoreEnabled(true);
            serviceOrderList.setNoMore(false);
            serviceOrderList.reset();
        }

        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        // The page number goes in the "id" parameter, and the page size is fixed at 30.
        params.put("id", "" + pageNumber);
        params.put("state", "" + state);
        params.put("pageSize", "30");
        Log.d("nfnf", params.toString());
        new ApiClient().getCached(getActivity(), ServerConfig.apiBase + "/xilin/ownersCommittee/sealManage/list/", params, cacheType, new SealApplyListResponseHandler(this, displayLoading, cacheType));
    }
}
