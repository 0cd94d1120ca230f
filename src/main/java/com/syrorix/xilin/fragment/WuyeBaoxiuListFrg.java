/*
 * Shows a paged list of repair orders filtered by a state code and, optionally, by the current
 * user only. Callers configure it through the chained setState and setMine before it is attached.
 * onCreateView then binds the list, installs the loading listener and issues the first request.
 * loadData builds the query from lastId, state and mine, and hands the result to
 * WuyeBaoxiuListCallback. A local broadcast receiver registered in onActivityCreated stays until
 * onDestroy.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.WuyeBaoxiuListAdapter;
import com.syrorix.xilin.bean.RepairListResponse;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class WuyeBaoxiuListFrg extends Fragment {

    XRecyclerView serviceOrderList;

    private int state;

    int lastId = 0;

    /**
     * 只看我的
     */
    boolean mine = false;

    WuyeBaoxiuListAdapter orderAdapter;

    androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager;

    IntentFilter receiverFilter;

    BroadcastReceiver receiver;

    RepairListResponse repairBean;

    RepairListResponse repairBeanCache;

    /**
     * Returns this so the call can be chained after construction. The value is sent as the state
     * parameter of every request.
     */
    public WuyeBaoxiuListFrg setState(int state) {
        this.state = state;
        return this;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        localBroadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.getActivity());
        receiverFilter = new IntentFilter();
        receiverFilter.addAction("android.intent.action.REFRESH_YEWEIHUI_TOUSUJIANYI");
        // Unregistering any earlier receiver first keeps a repeated onActivityCreated from leaving
        // two receivers listening.
        if (receiver != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        receiver = new ServiceOrderRefreshReceiver(this);
        localBroadcastManager.registerReceiver(receiver, receiverFilter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View rootView = layoutInflater.inflate(R.layout.frg_yeweihui_service_order_list, container, false);

        ButterKnife.bind(this, rootView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        serviceOrderList.setLayoutManager(layoutManager);
        serviceOrderList.setLoadingListener(new WuyeBaoxiuLoadingListener(this));
        serviceOrderList.setLoadingMoreEnabled(true);
        serviceOrderList.refresh();
        // Must come after ButterKnife.bind, because loadData uses serviceOrderList. The first load
        // resets paging and requests with cache type 1.
        loadData(false, true, 1);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        localBroadcastManager.unregisterReceiver(receiver);

    }

    public WuyeBaoxiuListFrg setMine(boolean mine) {
        this.mine = mine;
        return this;
    }

    public void loadData(boolean requireReFetch, boolean fromOnCreate, int cacheType) {
        // A fresh load resets the paging cursor to 0 and re-enables loading more, so a list that
        // had reached its end can page again.
        if (fromOnCreate) {
            this.lastId = 0;
            serviceOrderList.setLoadingMoreEnabled(true);
            serviceOrderList.setNoMore(false);
            serviceOrderList.reset();
        }

        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        // Both branches send lastId; only the direction differs. It is 1 when the cursor is 0 and
        // 2 once it is set, so lastId 57 sends id=57 and direction=2.
        if (this.lastId == 0) {
            params.put("id", "" + lastId);
            params.put("direction", "1");
        } else {
            params.put("id", "" + lastId);
            params.put("direction", "2");
        }
        if(mine){
            params.put("mine","true");
        }
        params.put("state", "" + state);
        params.put("pageSize", "30");
        Log.d("nfnf", params.toString());
        new SyrorixHttpClient().getCached(getActivity(), ServerConfig.apiBase + "/xilin/property/repair/list/", params, cacheType, new WuyeBaoxiuListCallback(this, requireReFetch, cacheType));
    }

}
