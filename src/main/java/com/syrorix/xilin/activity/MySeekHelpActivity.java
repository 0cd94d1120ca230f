/*
 * Lists the user's help requests in a pull-to-refresh XRecyclerView with load-more turned off.
 * onCreate sets up the title bar, attaches an empty adapter and calls refresh(), which fires the
 * loading listener set just before it. loadMyList sends the list request, and
 * SeekHelpListResponseHandler gets this activity to apply the reply. A local receiver for
 * REFRESH_MY_SEEK_HELP is registered in onCreate and unregistered in onDestroy, so other screens
 * can ask this list to reload while it exists.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.MySeekhelpAdapter;
import com.syrorix.xilin.bean.SeekHelpListBean;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syrorix.xilin.R;

public class MySeekHelpActivity extends AuthBaseActivity {
    CustTitle title;
    XRecyclerView myServiceProviderList;
    SeekHelpListBean seekHelpBean;
    androidx.localbroadcastmanager.content.LocalBroadcastManager broadcastManager;
    IntentFilter intentFilter8;
    BroadcastReceiver receiver;

    /**
     * Sends "state" = "0" as the only request parameter; parsing and display of the reply belong
     * to SeekHelpListResponseHandler.
     */
    public void loadMyList() {
        SyrorixHttpClient client = new SyrorixHttpClient();
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        String isAccept = "0";
        params.put("state", isAccept);
        client.requestWithParams(MySeekHelpActivity.this, ServerConfig.apiBase + "/xilin/seekHelpMessage/myList/", params, new SeekHelpListResponseHandler(this));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_service_provider);
        ButterKnife.bind(this);
        Handler handler = new Handler();
        {
            title.setLeftImage(2131230937);
            title.setRightImage(R.drawable.addto);
            title.setOnClickRightListener(new SeekHelpClickListener(MySeekHelpActivity.this));
            title.setCenterText("我的求助");
            title.setOnClickLeftListener(new MySeekHelpCloseListener(MySeekHelpActivity.this));
        }

        {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            myServiceProviderList.setLayoutManager(mLayoutManager);
            myServiceProviderList.setLoadingMoreEnabled(false);
            myServiceProviderList.setLoadingListener(new MySeekHelpRefreshListener(MySeekHelpActivity.this));
            // Attached with null arguments so the list has an adapter before the first reply
            // arrives.
            MySeekhelpAdapter mySeekhelpAdapter = new MySeekhelpAdapter(null, null);
            myServiceProviderList.setAdapter(mySeekhelpAdapter);

            // Called only after the loading listener and adapter are set, because refresh() fires
            // that listener's onRefresh to start the first load.
            myServiceProviderList.refresh();

        }
        broadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this);
        intentFilter8 = new IntentFilter();
        intentFilter8.addAction("android.intent.action.REFRESH_MY_SEEK_HELP");
        receiver = new SeekHelpRefreshReceiver(this);
        // Because the receiver is registered with the local manager, only broadcasts sent through
        // LocalBroadcastManager in this process reach it.
        broadcastManager.registerReceiver(receiver, intentFilter8);

    }
    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; the receiver was built with this activity and
        // would keep it reachable if left registered.
        broadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }


    /** Shows the dialog for a missing right, under the name the listeners call. */
    public void handlePermissionDenied(com.syrorix.xilin.bean.RoleType type) {
        showAuthStatusDialog(type);
    }
}
