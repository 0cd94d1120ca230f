/*
 * Shows the current user's seek-help orders for one state in a pull-to-refresh list with load-more
 * turned off. loadList sends the state to the list endpoint and hands the reply to
 * SeekHelpOrderListCallback, and SeekHelpOrderListLoadListener is the list's loading listener. A
 * local broadcast receiver is registered once the activity exists and removed in onDestroy.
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

import com.syrorix.xilin.adapter.MySeekHelpOrderListAdapter;
import com.syrorix.xilin.bean.SeekHelpListBean;
import com.syrorix.xilin.util.ApiClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syrorix.xilin.R;

public class SeekHelpOrderListFrg extends Fragment {

    XRecyclerView serviceOrderList;

    private int state;

    SeekHelpListBean data;
    SeekHelpListBean seekHelpListBean;
    androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager;
    BroadcastReceiver receiver;
    IntentFilter filter;
    
    /**
     * Returns this so it can be chained on the constructor; it must be set before loadList, which
     * sends it as the state parameter.
     */
    public SeekHelpOrderListFrg setState(final int state) {
        this.state = state;
        return this;
    }

    public void loadList() {
        // Only the state is sent; there is no page parameter.
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        params.put("state", "" + state);
        new ApiClient().get(getActivity(), ServerConfig.apiBase + "/xilin/seekHelpMessage/myList/", params, new SeekHelpOrderListCallback(this));
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        localBroadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getActivity());
        filter = new IntentFilter();
        filter.addAction("android.intent.action.REFRESH_MY_SEEK_HELP");
        // Unregisters an earlier receiver before making a new one, so a repeated onActivityCreated
        // leaves a single registration.
        if (receiver != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        receiver = new SeekHelpOrderRefreshReceiver(this);
        localBroadcastManager.registerReceiver(receiver, filter);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_seek_help_order_list, container, false);
        ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        serviceOrderList.setLayoutManager(layoutManager);
        serviceOrderList.setLoadingListener(new SeekHelpOrderListLoadListener(this));
        serviceOrderList.setLoadingMoreEnabled(false);
        // The adapter starts with no data and no click listener.
        serviceOrderList.setAdapter(new MySeekHelpOrderListAdapter(null, null));
        serviceOrderList.refresh();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        localBroadcastManager.unregisterReceiver(receiver);
    }
}
