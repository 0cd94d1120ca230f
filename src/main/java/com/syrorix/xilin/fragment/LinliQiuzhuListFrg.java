/*
 * Shows seek-help or help-offer posts in a vertical list and exposes that list to ScrollableHelper
 * as the scrollable view. onCreateView binds the list, fires two initial requests and registers
 * QiuzhuChangeReceiver for published-help and community-change actions, which onDestroyView
 * unregisters. loadList chooses the endpoint and filters from listType and isFinished and pages by
 * lastId. It hands the response to LinliQiuzhuListResponseHandler, which is given this fragment.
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

import com.cpoopc.scrollablelayoutlib.ScrollableHelper;
import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.QiuzhuListAdapter;
import com.syrorix.xilin.bean.MessageListData;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.loopj.android.http.RequestParams;

//求助和助人的列表
public class LinliQiuzhuListFrg extends Fragment implements ScrollableHelper.ScrollableContainer {

    RecyclerView messageList;
    QiuzhuListAdapter adapter;
    int lastId = 0;
    MessageListData dataList;
    MessageListData recommendData;
    /**
     * Public flag that loadList sends as the isFinished parameter, as the string true or false.
     */
    public boolean isFinished = false;

    /**
     * Set through setListType. A value of 1 adds the userId filter, 3 switches to the
     * recommendList endpoint, and any other value uses the plain list with no user filter.
     */
    int listType = 0;

    LocalBroadcastManager localBroadcastManager;
    IntentFilter intentFilter;
    BroadcastReceiver receiver;

    public LinliQiuzhuListFrg() {
    }

    /**
     * Chained setter. Call it before the view is created, because onCreateView loads straight away
     * and loadList reads listType.
     */
    public LinliQiuzhuListFrg setListType(int listType) {
        this.listType = listType;
        return this;
    }

    int userId;

    public LinliQiuzhuListFrg setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Returns the bound list, which is null before onCreateView binds it and after the binding is
     * unbound.
     */
    @Override
    public View getScrollableView() {
        return messageList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater lif = LayoutInflater.from(getActivity());
        View view = lif.inflate(R.layout.fragment_linli_qiuzhu_list, container, false);
        ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        messageList.setLayoutManager(layoutManager);
        // Two requests go out back to back with foreRefresh true and fromCache false. They differ
        // only in the page value, 1 then 0, passed to getCached and the handler.
        loadList(false, true, 1);
        loadList(false, true, 0);


        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PUBLISHED_QIUZHU");
        intentFilter.addAction("android.intent.action.CHANGE_COMMUNITY");
        receiver = new QiuzhuChangeReceiver(LinliQiuzhuListFrg.this);
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        return view;
    }

    @Override
    public void onDestroyView() {
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    public void loadList(boolean fromCache, boolean foreRefresh, int page) {
        if (foreRefresh) {
            // Only lastId is reset; this list has no refresh layout whose load-more could be
            // turned back on.
            lastId = 0;
        }
        RequestParams params = new RequestParams();
        if (listType == 1) {//只显示该用户发的消息
            params.put("userId", "" + userId);
        }
        params.put("isFinished", isFinished ? "true" : "false");
        // lastId 0 requests the first page with id 0 and direction 2. Otherwise the last id goes
        // out with direction 1, for example lastId 88 sends id=88, direction=1. No orderNum is
        // sent for these lists.
        if (lastId == 0) {
            params.put("id", "0");
            params.put("direction", "2");
        } else {
            params.put("id", "" + lastId);
            params.put("direction", "1");
        }
        params.put("pageSize", "30");
        SyrorixHttpClient gClient = new SyrorixHttpClient();

        String url = ServerConfig.apiBase + "/xilin/seekHelpMessage/list/";
        // Only listType 3 changes the endpoint; the other parameters are built the same way.
        if (listType == 3) {
            url = ServerConfig.apiBase + "/xilin/seekHelpMessage/recommendList/";
        }
        // The handler receives fromCache and page but not foreRefresh.
        gClient.getCached(getActivity(), url, params, page, new LinliQiuzhuListResponseHandler(LinliQiuzhuListFrg.this, fromCache, page));
    }
}
