/*
 * Screen listing the people registered to the current house, in a list the user can pull to
 * refresh. onCreate binds the views and shows the add-person button only for community identity
 * "3". It then wires the title buttons and the refresh listener, and starts a refresh at once.
 * loadPeople sends the list request, and HomePeopleListResponseHandler takes the reply, writing
 * into the shared row list and adapter fields. A local broadcast receiver listens for three
 * actions from onCreate until onDestroy unregisters it.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.AdminListAdapter;
import com.syrorix.xilin.adapter.HomePeopleListAdapter;
import com.syrorix.xilin.bean.ValueHolder;
import com.syrorix.xilin.bean.VerifyStatusResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;

public class HomePeopleListActivity extends AuthBaseActivity {
    CustTitle title;
    XRecyclerView neighberList;
    TextView addHomePerson;

    VerifyStatusResponse personInfo;

    BroadcastReceiver receiver;
    androidx.localbroadcastmanager.content.LocalBroadcastManager broadcastManager;
    IntentFilter filter;
    List<ValueHolder> people = new ArrayList<>();
    /** The rows, under the names the row listeners read them by (the same list). */
    final List<ValueHolder> items = people, personList = people, personItems = people;
    /** The last reply, as the tab switch (ContactsSelectListener) reads it. */
    VerifyStatusResponse dataSource;
    /**
     * Set elsewhere, for example by the response handler; onCreate installs a different
     * placeholder adapter.
     */
    HomePeopleListAdapter adapter;

    /**
     * Sends a GET with no parameters to the home-people list endpoint; the reply arrives later in
     * HomePeopleListResponseHandler, which holds this activity.
     */
    public void loadPeople() {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        SyrorixHttpClient client = new SyrorixHttpClient();
        client.get(this, ServerConfig.apiBase + "/xilin/user/home/people/list/", params, new HomePeopleListResponseHandler(this));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_people_list);
        ButterKnife.bind(this);

        title.setLeftImage(2131230937);
        title.setCenterText("当前房屋人数");
        title.setRightText("认证房屋");
        // Any identity other than "3", including a null one, hides the add-person button, because
        // TextUtils.equals treats null as unequal.
        if (TextUtils.equals(AppUtils.getCurrentCommunity().getIdentity(), "3")) {
            addHomePerson.setVisibility(View.VISIBLE);
        }else{
            addHomePerson.setVisibility(View.GONE);
        }
        addHomePerson.setOnClickListener(new AddHomePersonClickListener(this));
        title.setOnClickRightListener(new HomePeopleListClickListener(this));

        title.setOnClickLeftListener(new HomePeopleListBackClickListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        neighberList.setLayoutManager(layoutManager);
        // Paging is off and only pull-to-refresh is on, so the list is loaded whole by each
        // refresh.
        neighberList.setLoadingMoreEnabled(false);
        neighberList.setPullRefreshEnabled(true);
        neighberList.setLoadingListener(new PeopleListRefreshListener(this));

        // A placeholder adapter built with null arguments gives the list an adapter before any
        // data arrives.
        neighberList.setAdapter(new AdminListAdapter(null, null));
        // Triggers the refresh listener right away, so the first load runs through the same path
        // as a user's pull.
        neighberList.refresh();

        // The receiver uses the app-local broadcast manager, so only broadcasts sent through that
        // same manager in this process reach it.
        broadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this);
        filter = new IntentFilter();
        filter.addAction("android.intent.action.ADMIN_USER_CONFIRM");
        filter.addAction("android.intent.action.OWNER_ADDED_PERSON");
        filter.addAction("android.intent.action.REFRESH_USER_INFO");
        receiver = new HomePeopleListReceiver(this);
        broadcastManager.registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; without it the manager would keep the receiver,
        // and through it this destroyed activity.
        broadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

}
