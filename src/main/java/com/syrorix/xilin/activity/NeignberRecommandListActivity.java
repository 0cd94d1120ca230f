/*
 * Lists convenience recommendations for one category with paging, and reloads when a publish
 * broadcast arrives. onCreate binds views, sets the title-bar actions and calls refresh(), which
 * hands control to NeighborRecommendRefreshListener. loadList builds the request from the intent's
 * "id" and "userId" extras and pageCursor. NeignberRecommandCallback receives the result. The
 * local receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.NeignberRecommandListAdapter;
import com.syrorix.xilin.bean.ContactInfoPage;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syrorix.xilin.R;

public class NeignberRecommandListActivity extends AuthBaseActivity {
    ContactInfoPage userInfo;
    ContactInfoPage currentUserInfo;
    CustTitle title;
    XRecyclerView recommandList;
    NeignberRecommandListAdapter recommandAdapter;
    /**
     * Zero means the first page. Any other value is sent as the id to page from, and it is set
     * outside loadList.
     */
    int pageCursor = 0;
    LocalBroadcastManager broadcastManager;
    IntentFilter intentFilter11;
    BroadcastReceiver publishReceiver;

    /**
     * When refresh is true, the cursor resets to 0 and load-more is re-enabled before the request
     * is built. next and type are passed unchanged to the callback, and type also goes to the
     * client.
     */
    public void loadList(final boolean next, boolean refresh, final int type) {
        if (refresh) {
            pageCursor = 0;
            recommandList.setLoadingMoreEnabled(true);
            recommandList.setNoMore(false);
            recommandList.reset();
        }
        com.loopj.android.http.RequestParams param = new com.loopj.android.http.RequestParams();
        param.put("categoryId", "" + getIntent().getIntExtra("id", 0));
        param.put("distance", "0");
        param.put("userId", "" + getIntent().getIntExtra("userId", 0));
        // The first page sends id 0 with direction 1; later pages send the cursor id with
        // direction 2. For example, pageCursor 120 sends id=120 and direction=2, with pageSize 30
        // in both cases.
        if (pageCursor == 0) {
            param.put("id", "0");
            param.put("reliability", "0");
            param.put("callsNum", "0");
            param.put("direction", "1");
        } else {
            param.put("id", "" + pageCursor);
            param.put("reliability", "0");
            param.put("callsNum", "0");
            param.put("direction", "2");
        }
        param.put("pageSize", "30");
        Log.d("nfnf", param.toString());
        SyrorixHttpClient client = new SyrorixHttpClient();
        client.get(NeignberRecommandListActivity.this, ServerConfig.apiBase + "/xilin/recommendation/contactInfo/list/", param, type, new NeignberRecommandCallback(NeignberRecommandListActivity.this, next, type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neignber_recommand_list);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("便民推荐");
        title.setRightImage(R.drawable.addto);
        title.setOnClickRightListener(new NeignberRecommandAddListener(NeignberRecommandListActivity.this));
        title.setOnClickLeftListener(new NeighborRecommandBackListener(NeignberRecommandListActivity.this));
        final LinearLayoutManager manger = new LinearLayoutManager(NeignberRecommandListActivity.this);
        recommandList.setLayoutManager(manger);
        recommandList.setLoadingListener(new NeighborRecommendRefreshListener(NeignberRecommandListActivity.this));

        recommandList.setAdapter(new NeignberRecommandListAdapter(null, null, null));
        // Triggers the first load through the loading listener set above.
        recommandList.refresh();
        broadcastManager = LocalBroadcastManager.getInstance(this);
        intentFilter11 = new IntentFilter();
        // Only this action reaches publishReceiver, and it is delivered through
        // LocalBroadcastManager within the app.
        intentFilter11.addAction("android.intent.action.PUBLISHED_TUIJIAN");
        publishReceiver = new NeignberRecommandReceiver(NeignberRecommandListActivity.this);
        broadcastManager.registerReceiver(publishReceiver, intentFilter11);

    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver added in onCreate so it does not outlive the activity.
        broadcastManager.unregisterReceiver(publishReceiver);
        super.onDestroy();
    }
}
