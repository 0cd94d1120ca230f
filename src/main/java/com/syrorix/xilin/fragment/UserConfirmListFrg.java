/*
 * Shows a paged list of user-community entries for review, fetched from the needVerify or the
 * verified endpoint depending on isVerifiedList. loadData builds a cursor-style request from
 * lastId and hands it to ApiClient.getCached with a UserConfirmListResponseHandler. The list's
 * refresh listener and an ADMIN_USER_CONFIRM local broadcast receiver both call back into this
 * fragment. The receiver is registered in onCreateView and removed in onDestroyView, so the two
 * must stay paired.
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

import com.syrorix.xilin.adapter.UserConfirmListAdapter;
import com.syrorix.xilin.bean.UserCommunitiesResponse;
import com.syrorix.xilin.utils.ApiClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syrorix.xilin.R;

public class UserConfirmListFrg extends Fragment {
    UserCommunitiesResponse pageData;
    UserCommunitiesResponse dataList;
    UserConfirmListAdapter listAdapter;
    int userId;
    androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager;
    IntentFilter intentFilter;
    BroadcastReceiver receiver;
    XRecyclerView messageList;
    /**
     * Must be set before the view is created, because loadData reads it to choose the endpoint. It
     * is a plain field and is not stored in the fragment's arguments.
     */
    public boolean isVerifiedList = false;
    // id of the last loaded item, 0 before the first page
    int lastId = 0;
    // 1 restricts the list to userId
    private int filterByUser = 0;

    /**
     * With clearBeforeSave, paging restarts: lastId returns to 0, and the list's load-more state
     * is re-enabled and reset before the request goes out.
     */
    public void loadData(boolean refresh, boolean clearBeforeSave, int errorMode) {
        if (clearBeforeSave) {
            this.lastId = 0;
            this.messageList.setLoadingMoreEnabled(true);
            this.messageList.setNoMore(false);
            this.messageList.reset();
        }
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        if (this.filterByUser == 1) {
            params.put("userId", "" + this.userId);
        }
        // The first page asks from id 0 with direction 2, and later pages continue from lastId
        // with direction 1. For example, after a page ending at id 57 the request sends id=57,
        // direction=1, pageSize=30.
        if (this.lastId == 0) {
            params.put("id", "0");
            params.put("direction", "2");
        } else {
            params.put("id", "" + this.lastId);
            params.put("direction", "1");
        }
        params.put("pageSize", "30");
        String url = ServerConfig.apiBase + "/xilin/user/community/needVerify/list/";
        if (this.isVerifiedList) {
            url = ServerConfig.apiBase + "/xilin/user/community/verified/list/";
        }
        // errorMode goes to both ApiClient and the handler, while refresh is forwarded only to the
        // handler.
        new ApiClient().getCached(getActivity(), url, params, errorMode, new UserConfirmListResponseHandler(this, refresh, errorMode));
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_user_confirm_list, container, false);
        ButterKnife.bind(this, fragmentView);
        this.messageList.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.messageList.setLoadingListener(new UserConfirmRefreshListener(this));
        // An empty adapter is set first so the list has something to render. refresh() then starts
        // the first load through the loading listener set above.
        this.messageList.setAdapter(new UserConfirmListAdapter(null, null));
        this.messageList.refresh();
        this.localBroadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getActivity());
        this.intentFilter = new IntentFilter();
        this.intentFilter.addAction("android.intent.action.ADMIN_USER_CONFIRM");
        this.receiver = new UserConfirmAdminReceiver(this);
        this.localBroadcastManager.registerReceiver(this.receiver, this.intentFilter);
        return fragmentView;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // Unregisters before calling super, matching the registration made in onCreateView so each
        // recreated view holds exactly one receiver.
        this.localBroadcastManager.unregisterReceiver(this.receiver);
        super.onDestroyView();
    }
}
