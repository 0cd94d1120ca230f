/*
 * Property-evaluation screen that shows evaluation data in a pull-to-refresh list and reloads it
 * from the server. onCreate sets up the list with a placeholder adapter and triggers an initial
 * refresh through the refresh listener. It also registers a local broadcast receiver for the
 * evaluate-change action so that other screens can prompt a reload. onDestroy unregisters that
 * receiver, which pairs with the registration in onCreate.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.PropertyEvaluateAdapter;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppHttpClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PropertyEvaluateActivity extends AuthBaseActivity {
    CustTitle title;
    XRecyclerView neighberList;
    LocalBroadcastManager broadcastManager;
    BroadcastReceiver receiver;
    IntentFilter intentFilter;
    /**
     * Holds the last evaluation response. It is a field so that the callback and refresh handlers
     * constructed with this activity can reach it.
     */
    com.syrorix.xilin.bean.EvaluationResponse evaluateData;

    /**
     * Sends a GET with empty parameters to the evaluate-detail endpoint. The reply is handled by a
     * PropertyEvaluateCallback bound to this activity, so nothing is returned here.
     */
    public void loadEvaluateDetail() {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        AppHttpClient httpClient = new AppHttpClient();
        httpClient.get(this, ServerConfig.apiBase + "/xilin/property/evaluate/detail/", params, new PropertyEvaluateCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_property_evaluate);
        ButterKnife.bind(this);

        title.setLeftImage(R.mipmap.ic_back);
        title.setCenterText("物业评价");
        title.setOnClickLeftListener(new PropertyEvaluateCloseListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        neighberList.setLayoutManager(layoutManager);
        // Load-more is turned off and only pull-to-refresh stays on, because the whole detail
        // comes back in a single request.
        neighberList.setLoadingMoreEnabled(false);
        neighberList.setPullRefreshEnabled(true);
        neighberList.setLoadingListener(new PropertyEvaluateRefreshListener(this));
        // The adapter starts with null data so the list has an adapter before the first response
        // arrives.
        neighberList.setAdapter(new PropertyEvaluateAdapter(null, null));
        neighberList.refresh();

        broadcastManager = LocalBroadcastManager.getInstance(this);
        intentFilter = new IntentFilter();
        // Only this custom action reaches the receiver, and because it is registered through
        // LocalBroadcastManager, only in-process broadcasts are delivered.
        intentFilter.addAction("android.intent.action.PROPERTY_EVALUATE_CHANGE");
        receiver = new RefreshReceiver(this);

        broadcastManager.registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops a destroyed activity from receiving further change broadcasts
        // and keeps the receiver from holding it.
        broadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

}
