/*
 * Shows a paged, pull-to-refresh list of meeting minutes fetched from the server. onCreate binds
 * the views, sets up the title bar, registers a local broadcast receiver for a published-minutes
 * action and sends the first request; onDestroy unregisters that receiver. loadMinutes builds the
 * request from pageId and passes the response to MinutesListCallback. onResume rebuilds the
 * title's right button from the user's roles each time the screen comes to the front.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.YeweihuiHuiyijiluListAdapter;
import com.syrorix.xilin.bean.MinutesBean;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.HttpRequestClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syrorix.xilin.R;

public class YeweihuiHuiyijiluListActivity extends AuthBaseActivity {

  CustTitle title;

  XRecyclerView neighberList;

  YeweihuiHuiyijiluListAdapter minutesAdapter;

  /**
   * Paging cursor sent as the request id; 0 selects the first page.
   */
  int pageId = 0;

  androidx.localbroadcastmanager.content.LocalBroadcastManager broadcastManager;

  BroadcastReceiver receiver;

  IntentFilter filter;

  MinutesBean pendingBean;

  MinutesBean currentBean;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_yeweihui_huiyijilu_list);
    ButterKnife.bind(this);

    title.setLeftImage(2131230937);
    title.setCenterText("会议记录");
    title.setOnClickLeftListener(new YeweihuiRecordBackListener(this));
    title.setRightImage(R.drawable.addto);
    // onResume always replaces this right-button listener, and it runs after onCreate.
    title.setOnClickRightListener(new YeweihuiRecordAddClickListener(this));

    broadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this);
    filter = new IntentFilter();
    filter.addAction("android.intent.action.PUBLISHED_YEWEIHUI_HUIYIJILU");
    receiver = new YeweihuiHuiyijiluPublishReceiver(this);
    // Must stay paired with unregisterReceiver in onDestroy.
    broadcastManager.registerReceiver(receiver, filter);

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    neighberList.setLayoutManager(layoutManager);
    neighberList.setLoadingListener(new YeweihuiHuiyiRefreshListener(this));
    neighberList.setLoadingMoreEnabled(true);
    neighberList.refresh();
    // Because isPull2refresh is true, pageId is reset to 0 and the first page is asked for; no
    // loading dialog is requested, and error type 1 is passed through.
    loadMinutes(false, true, 1);
  }

  @Override
  protected void onDestroy() {
    broadcastManager.unregisterReceiver(receiver);
    super.onDestroy();
  }

  @Override
  protected void onResume() {
    // The old listener is cleared before either branch installs a new one.
    title.setOnClickRightListener(null);
    User.getInstance().getRoles();

    // Only area managers, community managers and committee chairmen see the add button; for anyone
    // else the right area is hidden, though a listener is still set.
    if (AppUtils.isAreaManager() || AppUtils.isCommunityManager() || AppUtils.isCommitteeChairman()) {
      title.setRightImage(R.drawable.addto);
      title.setRightLayoutVisibility(View.VISIBLE);
      title.setOnClickRightListener(new YeweihuiRecordAddListener(this));
    } else {
      title.setRightLayoutVisibility(View.GONE);
      title.setOnClickRightListener(new YeweihuiHuiyijiluClickListener2(this));
    }

    super.onResume();
  }

  public void loadMinutes(boolean showLoadingDialog, boolean isPull2refresh, int errorType) {
    HttpRequestClient httpClient;
    com.loopj.android.http.RequestParams params;

    // A refresh rewinds paging and re-enables load-more, undoing any no-more state left over from
    // reaching the end of the list.
    if (isPull2refresh) {
      pageId = 0;
      neighberList.setLoadingMoreEnabled(true);
      neighberList.setNoMore(false);
      neighberList.reset();
    }

    params = new com.loopj.android.http.RequestParams();

    // Example: pageId 0 sends id=0 and direction=1; pageId 42 sends id=42 and direction=2. Page
    // size is always 30.
    if (pageId == 0) {
      params.put("id", pageId + "");
      params.put("direction", "1");
    } else {
      params.put("id", pageId + "");
      params.put("direction", "2");
    }

    params.put("pageSize", "30");
    Log.d("nfnf", params.toString());
    httpClient = new HttpRequestClient();
    // showLoadingDialog and errorType go to the callback, and errorType is also given to getCached
    // itself.
    httpClient.getCached(this, ServerConfig.apiBase + "/xilin/minutes/list/", params, errorType,
        new MinutesListCallback(this, showLoadingDialog, errorType));
  }
}
