/*
 * Shows the user's communities in a list, with the current one placed first under a header row,
 * and registers for three local broadcast actions. buildCommunityList reads the User singleton to
 * build the adapter's list. The receiver is registered in onCreate and removed in onDestroy.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.CommunityAddressAdapter;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends AuthBaseActivity {
    CommunityAddressAdapter adapter;
    CustTitle title;
    XRecyclerView courtList;
    /**
     * These are kept as fields so that onDestroy unregisters the same receiver from the same
     * manager.
     */
    LocalBroadcastManager localBroadcastManager2;
    IntentFilter intentFilter2;
    BroadcastReceiver receiver;

    /**
     * If the current community is found, the list is a header row, the current community, a second
     * header, then the others in singleton order. E.g. communities 3, 5 and 8 with current id 5
     * give [header, 5, header, 3, 8]. If none matches, only the others appear, with no headers.
     */
    public List<User.CommunitiesBean> buildCommunityList() {
        User.CommunitiesBean currentCommunity = null;
        for (User.CommunitiesBean b : User.getInstance().getCommunities()) {
            // The current id is a string parsed on every pass, and a non-numeric value throws
            // NumberFormatException.
            if (b.getId() == Integer.parseInt(User.getInstance().getCurrentCommunityId())) {
                currentCommunity = b;
            }
        }


        List<User.CommunitiesBean> list = new ArrayList<User.CommunitiesBean>();

        if (currentCommunity != null) {
            User.CommunitiesBean current = new User.CommunitiesBean();
            current.setName("当前小区");
            // Header rows get id -1 and travel in the same list as the real communities.
            current.setId(-1);
            list.add(current);

            // This sets the flag on the singleton's own bean, so it stays set after this method
            // returns.
            currentCommunity.setCurrentCommunity(true);
            list.add(currentCommunity);

            User.CommunitiesBean other = new User.CommunitiesBean();
            other.setName("其他小区");
            other.setId(-1);
            list.add(other);
        }
        for (User.CommunitiesBean b : User.getInstance().getCommunities()) {
            if (b.getId() != Integer.parseInt(User.getInstance().getCurrentCommunityId())) {
                list.add(b);
            }
        }
        return list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_list);
        ButterKnife.bind(this);
        title.setLeftImage(R.mipmap.ic_arro_return_baise);
        title.setCenterText("认证房屋");
        title.setRightImage(R.mipmap.icon_issue);
        title.setOnClickRightListener(new CommunityLimitClickListener(this));
        title.setOnClickLeftListener(new AddressListFinishListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        courtList.setLayoutManager(layoutManager);
        adapter = new CommunityAddressAdapter(buildCommunityList(), new AddressListItemListener(this));
        courtList.setAdapter(adapter);
        // Only pull-to-refresh is enabled, and AddressListRefreshListener receives it.
        courtList.setLoadingMoreEnabled(false);
        courtList.setLoadingListener(new AddressListRefreshListener(this));

        localBroadcastManager2 = LocalBroadcastManager.getInstance(this);
        intentFilter2 = new IntentFilter();
        // Three actions share one receiver. These strings must match the actions that senders
        // broadcast locally.
        intentFilter2.addAction("android.intent.action.REFRESH_ADDRESS_LIST");
        intentFilter2.addAction("android.intent.action.CHANGE_COMMUNITY");
        intentFilter2.addAction("android.intent.action.REFRESH_USER_INFO");
        receiver = new AddressListReceiver(this);
        localBroadcastManager2.registerReceiver(receiver, intentFilter2);
    }


    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the registration in onCreate.
        localBroadcastManager2.unregisterReceiver(receiver);
        super.onDestroy();
    }
}
