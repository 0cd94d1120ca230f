/*
 * Lists mutual-help messages in a refreshable, pageable list from the mutual help list endpoint,
 * optionally limited to one user. The setters configure the filter, onCreateView binds views and
 * starts a refresh, and loadMutualHelpList builds a cursor request from lastItemId and
 * lastOrderNum and passes the reply to OthersLinliFuwuListCallback. A local receiver for
 * PUBLISHED_FUWU and CHANGE_COMMUNITY lives as long as the view.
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
import com.syrorix.xilin.adapter.OthersLinliFuwuListAdapter;
import com.syrorix.xilin.bean.MutualHelpListResponse;
import com.syrorix.xilin.customview.NFRefreshLayout;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.loopj.android.http.RequestParams;

public class OthersLinliFuwuListFrg extends Fragment{
    RecyclerView linliFuwuList;

    MutualHelpListResponse mutualHelpBeanCache;
    MutualHelpListResponse mutualHelpBean;
    //category id
    private int categoryId = 0;
    private int visitType = 1;
    /**
     * lastItemId, lastOrderNum and userId are package-private, so other classes in this package
     * can read and set them.
     */
    int lastItemId = 0;
    int lastOrderNum = 0;
    int userId;
    OthersLinliFuwuListAdapter adapter;

    NFRefreshLayout refreshLayout;

    private int filterType = 0;
    /**
     * Only filterType 1 adds userId to the request; 0 and any other value send no userId. Returns
     * this for chaining.
     */
    public OthersLinliFuwuListFrg setFilterType(int type){
        filterType = type;
        return this;
    }

    public OthersLinliFuwuListFrg setUserId(int id){
        userId = id;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_linli_fuwu_list, container, false);
        ButterKnife.bind(this, view);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        linliFuwuList.setLayoutManager(manager);

        refreshLayout.setOnRefreshListener(new OthersLinliFuwuRefreshListener(this));
        refreshLayout.startRefresh();

        //注册广播接收器
        this.localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());

        this.intentFilter = new IntentFilter();
        this.intentFilter.addAction("android.intent.action.PUBLISHED_FUWU");
        this.intentFilter.addAction("android.intent.action.CHANGE_COMMUNITY");
        this.receiver = new OthersLinliFuwuBroadcastReceiver(this);

        // The receiver is registered on each view creation and unregistered in onDestroyView, so
        // each live view has one receiver and a destroyed view stops getting these broadcasts.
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

    public void loadMutualHelpList(final boolean loadMore, final boolean refresh, final int requestType){
        // A refresh resets lastItemId to 0 before the request is built, so a refresh always takes
        // the first-page branch below.
        if (refresh) {
            lastItemId = 0;
            refreshLayout.setEnableLoadmore(true);
        }
        RequestParams requestParams = new RequestParams();
        // filter by user
        if (filterType == 1) {
            requestParams.put("userId", ""+userId);
        }
        requestParams.put("categoryId", ""+categoryId);
        requestParams.put("type", ""+visitType);
        // When lastItemId is 0, the request asks for the first page with id 0, orderNum 0 and
        // direction 2. Otherwise it continues from the cursor: lastItemId 57 and lastOrderNum 3
        // send id 57, orderNum 3 and direction 1.
        if (lastItemId == 0) {
            requestParams.put("id", "0");
            requestParams.put("orderNum", "0");
            requestParams.put("direction", "2");
        } else {
            // 获取更多，从当前位置继续
            requestParams.put("id", "" + lastItemId);
            requestParams.put("orderNum", ""+lastOrderNum);
            requestParams.put("direction", "1");
        }
        requestParams.put("pageSize", "30");
        new SyrorixHttpClient().getCached(getActivity(), ServerConfig.apiBase + "/xilin/mutualHelpMessage/list/", requestParams, requestType, new OthersLinliFuwuListCallback(this, refresh, loadMore, requestType));
    }
}
