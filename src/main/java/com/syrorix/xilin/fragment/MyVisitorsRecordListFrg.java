/*
 * Shows the user's own visit records in a refreshable list fetched from the visitor list endpoint
 * with type "2", with load-more switched off. Views are bound through ButterKnife and a refresh
 * starts as soon as the view is built. A local receiver for the VISIT_REGIST action lives as long
 * as the view. loadVisitRecords builds the request and hands the reply to MyVisitorsRecordHandler
 * along with this fragment and the same flags.
 */
package com.syrorix.xilin.fragment;

import com.syrorix.xilin.util.ServerConfig;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.MyVisitorsRecordAdapter;
import com.syrorix.xilin.bean.VisitorListResponse;
import com.syrorix.xilin.customview.NFRefreshLayout;
import com.syrorix.xilin.util.Dictionaries;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.loopj.android.http.RequestParams;
import com.syrorix.xilin.R;

public class MyVisitorsRecordListFrg extends Fragment{
    private int categoryId = 0;
    private int visitType = 1;
    int lastItemId = 0;

    RecyclerView linliFuwuList;
    VisitorListResponse visitorBean;
    VisitorListResponse visitorBeanCache;

    MyVisitorsRecordAdapter adapter;

    NFRefreshLayout refreshLayout;
    TextView inviteVisitors;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_my_visitors_record_list, container, false);
        // ButterKnife.bind fills linliFuwuList, refreshLayout and inviteVisitors through
        // MyVisitorsRecordListFrg_ViewBinding, so none of them may be used before this call.
        ButterKnife.bind(this, view);

        inviteVisitors.setOnClickListener(new VisitorsRecordPositionClickListener(this));
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        linliFuwuList.setLayoutManager(manager);
        refreshLayout.setOnRefreshListener(new VisitorsRecordRefreshCallback(this));
        // Load-more is disabled and every reload is a full refresh, since loadVisitRecords sends
        // no paging parameters.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setAutoLoadMore(false);
        refreshLayout.startRefresh();
        this.localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());

        this.intentFilter = new IntentFilter();
        this.intentFilter.addAction("android.intent.action.VISIT_REGIST");

        this.receiver = new VisitorsRecordReceiver(this);

        // A new receiver is registered on each view creation, so onDestroyView must unregister it
        // to keep exactly one receiver per live view.
        this.localBroadcastManager.registerReceiver(receiver, intentFilter);
        return view;
    }

    LocalBroadcastManager localBroadcastManager;
    IntentFilter intentFilter;
    BroadcastReceiver receiver;

    @Override
    public void onDestroyView() {
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    /**
     * loadMore and refresh do not shape the request. They go unchanged to MyVisitorsRecordHandler,
     * and requestType goes to both getCached and the handler.
     */
    public void loadVisitRecords(final boolean loadMore, final boolean refresh, final int requestType){
        RequestParams requestParams = new RequestParams();
        requestParams.put("type", "2");
        SyrorixHttpClient httpClient = new SyrorixHttpClient();
        httpClient.getCached(getActivity(), ServerConfig.apiBase + "/xilin/visitor/visitInfo/list/", requestParams, requestType, new MyVisitorsRecordHandler(this, refresh, loadMore, requestType));
    }

    public void refreshList() {
        refreshLayout.startRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code Dictionaries.statusCodeFour with RESULT_OK restarts the refresh. Every
        // result still reaches the superclass afterwards.
        if (requestCode == Dictionaries.statusCodeFour && resultCode == Activity.RESULT_OK) {
          refreshList();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
