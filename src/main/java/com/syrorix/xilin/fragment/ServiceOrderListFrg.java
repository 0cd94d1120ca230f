/*
 * Fragment showing a refreshable list of orders filtered by state for one tab. setPosition and
 * setListType choose which entry of the static filter tables loadOrders uses and which endpoint it
 * calls. listType 1 requests myList with myStateFilters; any other value requests othersList with
 * otherStateFilters, sending each state as a repeated states[] parameter. onCreateView fills the
 * tables, sets up the XRecyclerView with OrderListLoadListener and a placeholder adapter, then
 * calls refresh. onActivityCreated registers OrderChangeReceiver for two local refresh actions,
 * and onDestroyView unregisters it.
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

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syrorix.xilin.adapter.OrderServiceListAdapter;
import com.syrorix.xilin.bean.OrderListResponse2;
import com.syrorix.xilin.bean.OrderListResponse2;
import com.syrorix.xilin.util.ApiClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;

public class ServiceOrderListFrg extends Fragment {
    // Order states requested for each tab position
    public static List<int[]> otherStateFilters = new ArrayList<>();
    /**
     * Index i of each table is the tab position. The two tables differ only at index 4: state 5
     * alone for my orders, states 5 and 9 for others.
     */
    public static List<int[]> myStateFilters = new ArrayList<>();

    XRecyclerView serviceOrderList;

    int position;
    OrderListResponse2 itemData;
    LocalBroadcastManager localBroadcastManager;
    IntentFilter intentFilter;
    BroadcastReceiver receiver;
    int listType;
    OrderListResponse2 orderListResponse;
    OrderListResponse2 listData;

    /**
     * 加载订单
     * listType 1-我的订单 其他-别人的订单
     */
    public void loadOrders() {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();

        if (listType == 1) {
            // position must be a valid index into the table, or get throws
            // IndexOutOfBoundsException. For example, position 2 sends states[]=2 and states[]=6.
            for (int i = 0; i < myStateFilters.get(position).length; i++) {
                params.add("states[]", "" + myStateFilters.get(position)[i]);
            }
            (new ApiClient()).request(getActivity(), ServerConfig.apiBase + "/xilin/orderMutualHelp/myList/", params, new ServiceOrderListCallback(this));
        } else {
            for (int i = 0; i < otherStateFilters.get(position).length; i++) {
                params.add("states[]", "" + otherStateFilters.get(position)[i]);
            }
            (new ApiClient()).request(getActivity(), ServerConfig.apiBase + "/xilin/orderMutualHelp/othersList/", params, new OthersServiceOrderListCallback(this));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.REFRESH_BOOKING_DATA");
        intentFilter.addAction("android.intent.action.REFRESH_ORDER_DATA");
        receiver = new OrderChangeReceiver(this);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_seek_help_order_list, container, false);
        ButterKnife.bind(this, dialogView);

        // These tables are static and are appended to each time onCreateView runs.
        ServiceOrderListFrg.otherStateFilters.add(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9});
        ServiceOrderListFrg.otherStateFilters.add(new int[]{1});
        ServiceOrderListFrg.otherStateFilters.add(new int[]{2, 6});
        ServiceOrderListFrg.otherStateFilters.add(new int[]{4});
        ServiceOrderListFrg.otherStateFilters.add(new int[]{5, 9});

        ServiceOrderListFrg.myStateFilters.add(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9});
        ServiceOrderListFrg.myStateFilters.add(new int[]{1});
        ServiceOrderListFrg.myStateFilters.add(new int[]{2, 6});
        ServiceOrderListFrg.myStateFilters.add(new int[]{4});
        ServiceOrderListFrg.myStateFilters.add(new int[]{5});


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        serviceOrderList.setLayoutManager(layoutManager);
        serviceOrderList.setLoadingListener(new OrderListLoadListener(this));

        // Load-more starts disabled, and an adapter built with nulls is attached before any data
        // arrives. refresh() is called only after the loading listener is set, so that listener
        // receives it.
        serviceOrderList.setLoadingMoreEnabled(false);
        serviceOrderList.setAdapter(new OrderServiceListAdapter(null, null));
        serviceOrderList.refresh();
        return dialogView;
    }

    @Override
    public void onDestroyView() {
        // Unregisters the receiver registered in onActivityCreated.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    /**
     * Returns this so it can be chained with setListType. loadOrders reads both values.
     */
    public ServiceOrderListFrg setPosition(int position) {
        this.position = position;
        return this;
    }

    public ServiceOrderListFrg setListType(int listType) {
        this.listType = listType;
        return this;
    }
}
