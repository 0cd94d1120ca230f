/*
 * Shows visit records of type "1" from the visitor list endpoint in a refreshable list without
 * load-more, and lets the user verify a visit. Views are bound through ButterKnife and a refresh
 * starts when the view is built. A local receiver for OTHERS_VISITOR_LIST_CHANGE is registered
 * with the view and removed in onDestroyView. List replies go to OthersVisitorsRequestCallback and
 * verify replies go to VisitorsListCallback, each holding this fragment.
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

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.OthersVisitorsAdapter;
import com.syrorix.xilin.bean.VisitorListResponse;
import com.syrorix.xilin.customview.NFRefreshLayout;
import com.syrorix.xilin.util.Dictionaries;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.loopj.android.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public class OthersVisitorsListFrg extends Fragment{
    private int categoryId = 0;
    private int visitType = 1;
    int lastItemId = 0;

    RecyclerView linliFuwuList;
    VisitorListResponse visitorBean;
    VisitorListResponse visitorBeanCache;

    OthersVisitorsAdapter adapter;

    NFRefreshLayout refreshLayout;
    TextView inviteVisitors;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_visitor_list, container, false);
        // inviteVisitors, linliFuwuList and refreshLayout stay null until ButterKnife.bind runs
        // through OthersVisitorsListFrg_ViewBinding.
        ButterKnife.bind(this, view);

        inviteVisitors.setOnClickListener(new InviteVisitorsClickListener(this));
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        linliFuwuList.setLayoutManager(manager);
        refreshLayout.setOnRefreshListener(new OthersVisitorsRefreshListener(this));
        // Load-more stays off because loadVisitRecords sends only the type and has no cursor to
        // page with.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setAutoLoadMore(false);
        refreshLayout.startRefresh();

        this.localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());

        this.intentFilter = new IntentFilter();
        this.intentFilter.addAction("android.intent.action.OTHERS_VISITOR_LIST_CHANGE");

        this.receiver = new OthersVisitorsChangeReceiver(this);

        // Each view creation registers a fresh receiver, and onDestroyView unregisters it so
        // broadcasts stop reaching a destroyed view.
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

    public void loadVisitRecords(final boolean loadMore, final boolean refresh, final int requestType){
        RequestParams requestParams = new RequestParams();
        // This is the same endpoint MyVisitorsRecordListFrg calls with type "2". loadMore and
        // refresh only travel on to the callback.
        requestParams.put("type", "1");
        SyrorixHttpClient httpClient = new SyrorixHttpClient();
        httpClient.getCached(getActivity(), ServerConfig.apiBase + "/xilin/visitor/visitInfo/list/", requestParams, requestType, new OthersVisitorsRequestCallback(this, refresh, loadMore, requestType));
    }

    public void refreshList() {
        refreshLayout.startRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code Dictionaries.statusCodeFour with RESULT_OK restarts the list. super is
        // called afterwards in every case.
        if (requestCode == Dictionaries.statusCodeFour && resultCode == Activity.RESULT_OK) {
          refreshList();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    public void verifyVisit(int id, int verify){
        // Builds the JSON body from id and verify, so id 12 with verify 1 sends
        // {"id":12,"state":1}. A JSONException is only logged, and the post is still made with
        // whatever was put.
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", id);
            obj.put("state", verify);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new SyrorixHttpClient().postJson(getActivity(), "/xilin/visitor/visit/verify/", obj, new VisitorsListCallback(this));
    }
}
