/*
 * Lists notices page by page in a pull-to-refresh list. The list shows the screen's title as
 * either a notice board or, for type 27, a weekly statistics report. onCreate registers a local
 * broadcast receiver for the published-notice action, sets up the list with
 * NotificationRefreshListener, and loads the first page through loadNotices; onDestroy unregisters
 * the receiver. loadNotices builds a cursor-style query from lastId and passes it to
 * NotificationListResponseHandler together with the page number. onResume sets the title and shows
 * the publish button only to committee roles.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.YeweihuiNotificationListAdapter;
import com.syrorix.xilin.bean.NoticeListResponse;
import com.syrorix.xilin.common.ApiClient;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syrorix.xilin.R;

public class YeweihuiNotificationListActivity extends AuthBaseActivity {

    CustTitle title;

    XRecyclerView neighberList;
    YeweihuiNotificationListAdapter adapter;

    NoticeListResponse noticeData;
    NoticeListResponse noticeDataCopy;

    IntentFilter intentFilter20;
    BroadcastReceiver noticeReceiver;
    LocalBroadcastManager broadcastManager;

    /**
     * This is the paging cursor. At 0 the query starts from the beginning with direction 1; any
     * other value asks for direction 2 starting at that id. Within this class it is only ever
     * reset to 0.
     */
    int lastId = 0;

    /**
     * A refresh clears the cursor and re-arms load-more and no-more before the query is built, so
     * the query that follows is a first-page query. isFirstAppend and pageNum go unchanged to the
     * response handler. Every request asks for 30 items.
     */
    public void loadNotices(boolean isFirstAppend, boolean isRefresh, int pageNum) {
        if (isRefresh) {
            lastId = 0;
            neighberList.setLoadingMoreEnabled(true);
            neighberList.setNoMore(false);
            neighberList.reset();
        }
        com.loopj.android.http.RequestParams requestParams = new com.loopj.android.http.RequestParams();
        if (lastId == 0) {
            requestParams.put("id", "" + lastId);
            requestParams.put("direction", "1");
        } else {
            requestParams.put("id", "" + lastId);
            requestParams.put("direction", "2");
        }
        // The "type" filter is sent only when the extra is non-zero.
        if (getIntent().getIntExtra("type", 0) != 0) {
            requestParams.put("type", "" + getIntent().getIntExtra("type", 0));
        }

        requestParams.put("pageSize", "30");
        Log.d("nfnf",requestParams.toString());
        new ApiClient().getPage(this, ServerConfig.apiBase + "/xilin/notices/list/", requestParams, pageNum, new NotificationListResponseHandler(this, isFirstAppend, pageNum));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yeweihui_huiyijilu_list);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setOnClickLeftListener(new CustTitle.OnClickLeftListener() {
            public void OnClickLeft() {
                YeweihuiNotificationListActivity.this.finish();
            }
        });
        broadcastManager = LocalBroadcastManager.getInstance(this);
        intentFilter20 = new IntentFilter();
        intentFilter20.addAction("android.intent.action.PUBLISHED_YEWEIHUI_NOTIFICATION");
        noticeReceiver = new PublishedNotificationReceiver(this);
        // The receiver lives from onCreate until onDestroy, where it is unregistered.
        broadcastManager.registerReceiver(noticeReceiver, intentFilter20);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        neighberList.setLayoutManager(linearLayoutManager);

        neighberList.setLoadingListener(new NotificationRefreshListener(this));
        neighberList.setLoadingMoreEnabled(true);
        neighberList.refresh();

        // The first page is requested directly with refresh set to true and page 1.
        loadNotices(false, true, 1);
    }

    @Override
    protected void onDestroy() {
        broadcastManager.unregisterReceiver(noticeReceiver);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // This runs on every resume, so a change in the user's role is reflected when the user
        // returns to this screen. Type 27 sets only the center text and leaves the right button as
        // the layout defines it.
        if (getIntent().getIntExtra("type", 0) != 27) {
            if (AppUtils.isCommitteeDirector() || AppUtils.isDeputyDirector() || AppUtils.isCommitteeMember()) {
                title.setRightImage(R.drawable.addto);
                title.setRightLayoutVisibility(View.VISIBLE);
                title.setOnClickRightListener(new CustTitle.OnClickRightListener() {
                    public void OnClickRight() {
                        // The publish screen is opened with id 1.
                        Intent intent = new Intent(YeweihuiNotificationListActivity.this, YeweihuiTongzhiPublishTypeActivity.class);
                        intent.putExtra("id", 1);
                        YeweihuiNotificationListActivity.this.startActivity(intent);
                    }
                });
            } else {
                title.setRightLayoutVisibility(View.GONE);
            }
            title.setCenterText("通知公示");
        } else {
            title.setCenterText("统计周报");
        }


        super.onResume();
    }
}
