/*
 * Shows one filtered list of the user's responses to help requests, loading it from the server
 * with the state code set at construction. Creating the view binds the list, attaches a
 * pull-to-refresh listener and triggers a refresh. A local broadcast receiver, registered once the
 * activity exists and removed in onDestroy, lets other screens ask this list to reload. loadOrders
 * and the handler and receiver objects all hold this fragment and share its state field.
 */
package com.syrorix.xilin.fragment;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.MyResponseOrderListAdapter;
import com.syrorix.xilin.bean.OrderListBean;
import com.syrorix.xilin.util.ApiHttpClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyResponseOrderListFrg extends Fragment {

    XRecyclerView serviceOrderList;

    private int state;
    OrderListBean orderList;

    androidx.localbroadcastmanager.content.LocalBroadcastManager broadcastManager;
    BroadcastReceiver receiver;
    IntentFilter intentFilter;

    /**
     * Returns this so the tab host can create and configure the fragment in one expression.
     */
    public MyResponseOrderListFrg setState(int state) {
        this.state = state;
        return this;
    }

    /**
     * The integer state is sent as a string parameter, e.g. state 3 becomes "3"; the result goes
     * to a handler that holds this fragment, so the handler can update its list.
     */
    public void loadOrders() {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        params.put("state", "" + state);
        ApiHttpClient client = new ApiHttpClient();
        client.request(getActivity(), ServerConfig.apiBase + "/xilin/responseSeekHelp/myList/", params, new MyResponseOrderResponseHandler(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        broadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getActivity());
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.REFRESH_MY_SEEK_HELP");
        // If onActivityCreated runs again, the earlier receiver is removed first so only one
        // receiver per fragment listens for the refresh action.
        if (receiver != null) {
            broadcastManager.unregisterReceiver(receiver);
        }
        receiver = new OrderRefreshReceiver(this);
        broadcastManager.registerReceiver(receiver, intentFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.my_fuwu_service_order_list_frg, container, false);
        ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        serviceOrderList.setLayoutManager(layoutManager);
        serviceOrderList.setLoadingListener(new MyResponseOrderLoadListener(this));
        // Only pull-to-refresh is enabled; the list never asks for further pages.
        serviceOrderList.setLoadingMoreEnabled(false);
        // An adapter with null data is set up front so the list has an adapter before the first
        // response arrives.
        serviceOrderList.setAdapter(new MyResponseOrderListAdapter(null, null));
        // Starts a refresh right away, which fires the loading listener set above without waiting
        // for the user to pull.
        serviceOrderList.refresh();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in onActivityCreated so broadcasts stop reaching a
        // destroyed fragment.
        broadcastManager.unregisterReceiver(receiver);
    }
}
