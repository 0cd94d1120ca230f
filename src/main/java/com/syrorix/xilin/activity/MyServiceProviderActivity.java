/*
 * Lists the mutual-help services the user has published, in a pull-to-refresh XRecyclerView with
 * load-more turned off. onCreate sets up the title bar, attaches an empty adapter and calls
 * refresh(), which fires the loading listener set just before it. loadMyServices sends the
 * request, and MyServiceProviderResponseHandler gets this activity to apply the reply. A local
 * receiver for PUBLISHED_FUWU is registered in onCreate and unregistered in onDestroy.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.MyServiceProviderAdapter;
import com.syrorix.xilin.bean.MutualHelpListBean;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syrorix.xilin.R;

public class MyServiceProviderActivity extends AuthBaseActivity {
    CustTitle title;
    XRecyclerView myServiceProviderList;
    MutualHelpListBean mutualHelpBean;
    androidx.localbroadcastmanager.content.LocalBroadcastManager broadcastManager;
    IntentFilter intentFilter10;
    BroadcastReceiver receiver;

    public void loadMyServices() {
        SyrorixHttpClient client = new SyrorixHttpClient();
        // No parameters are sent, so the server decides from the request alone whose services to
        // return.
        client.request(MyServiceProviderActivity.this, ServerConfig.apiBase + "/xilin/mutualHelpMessage/myMutualHelpList/", new MyServiceProviderResponseHandler(this));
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
            title.setOnClickRightListener(new ServiceProviderClickListener(MyServiceProviderActivity.this));
            title.setCenterText("我的服务");
            title.setOnClickLeftListener(new MyServiceProviderCloseListener(MyServiceProviderActivity.this));
        }
        {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            myServiceProviderList.setLayoutManager(mLayoutManager);
            myServiceProviderList.setLoadingMoreEnabled(false);
            myServiceProviderList.setLoadingListener(new MyServiceProviderRefreshListener(MyServiceProviderActivity.this));
            // Attached with null arguments so the list has an adapter before the first reply.
            MyServiceProviderAdapter myServcieProviderAdapter = new MyServiceProviderAdapter(null, null);
            myServiceProviderList.setAdapter(myServcieProviderAdapter);
            // Must follow setLoadingListener: refresh() fires that listener's onRefresh, and that
            // starts the first load.
            myServiceProviderList.refresh();
        }
        broadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this);
        intentFilter10 = new IntentFilter();
        intentFilter10.addAction("android.intent.action.PUBLISHED_FUWU");
        receiver = new ServiceProviderReceiver(this);
        // Only broadcasts sent through LocalBroadcastManager with the PUBLISHED_FUWU action reach
        // this receiver.
        broadcastManager.registerReceiver(receiver, intentFilter10);

    }
    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; the receiver holds this activity.
        broadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

}
