/*
 * Lists owners' committee requests awaiting review in one of two modes chosen by the "type" intent
 * extra (default 1). A value of 1 titles the screen as entry review, and any other value titles it
 * as preparation-initiator review. loadVerifyList sends the same extra as its "type" parameter and
 * hands the response to MembersConfirmHandler. A local receiver for
 * "ADMIN_YEWEIHUI_MEMBER_CONFIRM" is registered in onCreate and unregistered in onDestroy.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.AdminListAdapter;
import com.syrorix.xilin.bean.MembersConfirmResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.ApiClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class YeweihuiMembersConfirmActivity extends AuthBaseActivity {
    CustTitle title;
    XRecyclerView neighberList;
    androidx.localbroadcastmanager.content.LocalBroadcastManager broadcastManager;
    IntentFilter intentFilter;
    BroadcastReceiver receiver;
    MembersConfirmResponse verifyBean;

    public void loadVerifyList() {
        // "id" is sent as "0" and "pageSize" as "1000000", asking for the whole list as one page,
        // which fits with loading more being disabled on the list.
        com.loopj.android.http.RequestParams requestParams = new com.loopj.android.http.RequestParams();
        requestParams.put("id", "0");
        requestParams.put("pageSize", "1000000");
        // This default of 1 must agree with the default used for the title in onCreate; otherwise,
        // when no extra is passed, the title and the requested list could refer to different
        // modes.
        requestParams.put("type", getIntent().getIntExtra("type", 1) + "");
        new ApiClient().request(this, ServerConfig.apiBase + "/xilin/ownersCommittee/members/verify/list/", requestParams, new MembersConfirmHandler(this));

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_list);
        ButterKnife.bind(this);

        title.setLeftImage(R.drawable.b_title_back);

        if(getIntent().getIntExtra("type",1)==1) {
            title.setCenterText("业委会入驻审核");
        }else{
            title.setCenterText("业委会筹备发起人审核");
        }
        title.setOnClickLeftListener(new MembersConfirmBackListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        neighberList.setLayoutManager(linearLayoutManager);
        neighberList.setLoadingMoreEnabled(false);
        // Pull to refresh is on and loading more is off; refresh() below starts the first load
        // while the AdminListAdapter is still empty.
        neighberList.setPullRefreshEnabled(true);
        neighberList.setLoadingListener(new MembersConfirmRefreshListener(this));

        AdminListAdapter adminListAdapter = new AdminListAdapter(null, null);
        neighberList.setAdapter(adminListAdapter);
        neighberList.refresh();

        broadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this);
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.ADMIN_YEWEIHUI_MEMBER_CONFIRM");
        receiver = new YeweihuiMemberConfirmReceiver(this);

        broadcastManager.registerReceiver(receiver, intentFilter);

    }

    @Override
    protected void onDestroy() {
        // This removes the receiver registered in onCreate, so broadcasts no longer reach a
        // destroyed activity.
        broadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }


}
