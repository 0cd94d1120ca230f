/*
 * Lists the user's own police Q&A messages in a pull-to-refresh list, titled by the "type" intent
 * extra. onCreate binds the views and sets up the title, the empty-state image and the list. It
 * then starts a refresh and registers a receiver for the published-interaction broadcast.
 * loadMessages is the single request path: it builds paged parameters and hands the reply to
 * PoliceAnswerListLoadCallback, together with the refresh and loadmore flags. The receiver is
 * unregistered in onDestroy.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.PoliceAnswerListAdapter;
import com.syrorix.xilin.bean.MessageListResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFRefreshLayout;
import com.syrorix.xilin.util.ApiClient;
import com.syrorix.xilin.R;

public class MyPoliceQuestionListActivity extends AuthBaseActivity {
  CustTitle title;
  RecyclerView recommandList;
  NFRefreshLayout refreshLayout;
  ImageView emptyImage;

  MessageListResponse extraInfoK, extraInfoL;
  PoliceAnswerListAdapter adapter;
  LinearLayoutManager layoutManager;
  int pageIndex = 0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_police_question_list);
    ButterKnife.bind(this);
    title.setLeftImage(2131230937);
    // The type extra defaults to 1. A type of 1 sets "我的咨询", 2 sets "我的线索", and any other value
    // leaves the centre text unset.
    if (getIntent().getIntExtra("type", 1) == 1) {
      title.setCenterText("我的咨询");
    } else if (getIntent().getIntExtra("type", 1) == 2) {
      title.setCenterText("我的线索");
    }
    title.setOnClickLeftListener(new MyPoliceQuestionBackListener(this));
    emptyImage.setOnClickListener(new MyPoliceAddQuestionListener(this));
    layoutManager = new LinearLayoutManager(this);
    recommandList.setLayoutManager(layoutManager);
    refreshLayout.setOnRefreshListener(new PoliceQuestionRefreshListener(this));
    // The adapter starts with null data and the same type as the title.
    recommandList.setAdapter(new PoliceAnswerListAdapter(null, getIntent().getIntExtra("type", 1), null));
    // Starts the first load through the refresh listener set above instead of calling loadMessages
    // directly.
    refreshLayout.startRefresh();

    broadcastManager = LocalBroadcastManager.getInstance(this);
    intentFilter6 = new IntentFilter();
    intentFilter6.addAction("android.intent.action.PUBLISHED_POLICE_AND_PEOPLE_INTERACTION");
    receiver = new PoliceQuestionRefreshReceiver(this);
    broadcastManager.registerReceiver(receiver, intentFilter6);
  }

  LocalBroadcastManager broadcastManager;
  IntentFilter intentFilter6;
  BroadcastReceiver receiver;

  @Override
  protected void onDestroy() {
    broadcastManager.unregisterReceiver(receiver);
    super.onDestroy();
  }

  /**
   * refresh restarts from the first page. loadmore and messageType are not read here; they are
   * passed on to the callback, which decides how to apply the reply.
   */
  public void loadMessages(final boolean loadmore, final boolean refresh, final int messageType) {
    if (refresh) {
      // Resetting to 0 and re-enabling load-more undoes any earlier end-of-list state. This method
      // never advances pageIndex itself.
      pageIndex = 0;
      refreshLayout.setEnableLoadmore(true);
    }

    com.loopj.android.http.RequestParams requestParams2 = new com.loopj.android.http.RequestParams();
    // The page index is sent under the key "id". For example, the first page sends id=0, the same
    // type extra as the title and pageSize=30.
    requestParams2.put("id", "" + pageIndex);
    requestParams2.put("type", getIntent().getIntExtra("type", 1) + "");
    requestParams2.put("pageSize", "30");
    new ApiClient().fetchWithParams(this, ServerConfig.apiBase + "/xilin/p2p/message/myList/", requestParams2, messageType, new PoliceAnswerListLoadCallback(this, refresh, loadmore, messageType));
  }
}
