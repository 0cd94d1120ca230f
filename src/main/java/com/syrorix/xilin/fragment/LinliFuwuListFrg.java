/*
 * Shows one category's neighbourhood service posts in a vertical list with pull-to-refresh,
 * fetched from the mutualHelpMessage list endpoint. onCreateView binds views, wires
 * LinliFuwuRefreshListener and starts the refresh layout. It also registers
 * LinliFuwuBroadcastReceiver for published-service and community-change actions, and onDestroyView
 * unregisters it. loadList builds a keyset-paged request from categoryId, type and the cursor
 * fields lastId and lastOrderNum. It passes the response to LinliFuwuListCallback, which is given
 * this fragment.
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.LinliFuwuListAdapter;
import com.syrorix.xilin.bean.MutualHelpListResponse;
import com.syrorix.xilin.customview.NFRefreshLayout;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.loopj.android.http.RequestParams;

public class LinliFuwuListFrg extends Fragment {
    private int categoryId = 0;
    private int type = 1;

    RecyclerView linliFuwuList;
    NFRefreshLayout refreshLayout;

    LinliFuwuListAdapter adapter;
    MutualHelpListResponse dataList;
    MutualHelpListResponse recommendList;
    int lastId = 0;
    int lastOrderNum = 0;
    private int userFilter = 0;
    int userId;

    public LinliFuwuListFrg() {
    }

    LocalBroadcastManager localBroadcastManager;
    IntentFilter intentFilter;
    BroadcastReceiver receiver;

    /**
     * Returns this so it can be chained after the constructor. Set it before the view is created,
     * because every request built by loadList sends the current categoryId.
     */
    public LinliFuwuListFrg setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater lif = LayoutInflater.from(getActivity());
        View view = lif.inflate(R.layout.fragment_linli_fuwu_list, container, false);
        ButterKnife.bind(this, view);
        //邻里服务列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        linliFuwuList.setLayoutManager(layoutManager);
        refreshLayout.setOnRefreshListener(new LinliFuwuRefreshListener(LinliFuwuListFrg.this));
        refreshLayout.startRefresh();


        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PUBLISHED_FUWU");
        intentFilter.addAction("android.intent.action.CHANGE_COMMUNITY");
        receiver = new LinliFuwuBroadcastReceiver(LinliFuwuListFrg.this);
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreateView, so each recreated view leaves only one
        // receiver attached.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    public void loadList(boolean fromCache, boolean foreRefresh, int page) {
        // A forced load sets lastId back to 0 so the request below takes the first-page branch,
        // and turns load-more back on.
        if (foreRefresh) {
            lastId = 0;
            refreshLayout.setEnableLoadmore(true);
        }
        RequestParams params = new RequestParams();
        if (userFilter == 1) {//只显示该用户发的消息
            params.put("userId", "" + userId);
        }
        params.put("categoryId", "" + categoryId);
        params.put("type", "" + type);
        // With no cursor the request sends id 0, orderNum 0 and direction 2. Otherwise it sends
        // the last seen id and orderNum with direction 1. For example, lastId 57 and lastOrderNum
        // 3 send id=57, orderNum=3, direction=1.
        if (lastId == 0) {
            params.put("id", "0");
            params.put("orderNum","0");
            params.put("direction", "2");
        } else {
            params.put("id", "" + lastId);
            params.put("orderNum", "" + lastOrderNum);
            params.put("direction", "1");
        }
        // The server is asked for up to 30 posts per request.
        params.put("pageSize", "30");
        SyrorixHttpClient gClient = new SyrorixHttpClient();
        // The callback is built with this fragment, foreRefresh, fromCache and the same page value
        // that getCached receives.
        gClient.getCached(getActivity(),ServerConfig.apiBase + "/xilin/mutualHelpMessage/list/", params, page, new LinliFuwuListCallback(LinliFuwuListFrg.this, foreRefresh, fromCache, page));
    }
}
