/*
 * Shows the user's bank cards in a pull-to-refresh list. onCreate sets up the title bar, the list
 * and its adapter, then starts a refresh. The refresh goes through BankCardRefreshListener to
 * loadCards(), which fetches the cards from the server into BankCardListResponseHandler. From
 * onCreate until onDestroy, BankCardListReceiver is registered for local broadcasts with the
 * REFRESH_BANK_CARD action.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.BankCardListAdapter;
import com.syrorix.xilin.bean.BankCardData;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.ApiHttpClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.loopj.android.http.RequestParams;

public class BankCardListActivity extends AuthBaseActivity {

    BankCardData selectedCard = null;

    CustTitle title;

    XRecyclerView bankCardList;

    BankCardListAdapter adapter;

    /**
     * Sends a GET with no parameters for the card list, using this activity as the request
     * context. The reply goes to BankCardListResponseHandler, which is given this activity.
     */
    public void loadCards() {
        RequestParams params = new RequestParams();
        ApiHttpClient client = new ApiHttpClient();
        client.get(this, ServerConfig.apiBase + "/xilin/pay/card/list", params,
                new BankCardListResponseHandler(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_list);
        ButterKnife.bind(this);
        title.setLeftImage(R.drawable.nav_back);
        title.setCenterText("我的银行卡");
        title.setRightText("确定");
        title.setOnClickRightListener(new OpenCardClickListener(this));
        title.setOnClickLeftListener(new BankCardBackListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        bankCardList.setLayoutManager(layoutManager);
        // Only pull-to-refresh is enabled; loading more is switched off, so the list is not paged
        // from this screen.
        bankCardList.setLoadingMoreEnabled(false);
        bankCardList.setPullRefreshEnabled(true);
        bankCardList.setLoadingListener(new BankCardRefreshListener(this));
        // The adapter starts with null data, and the add-card listener is handed in at
        // construction.
        adapter = new BankCardListAdapter(null, new BankCardAddListener(this));
        bankCardList.setAdapter(adapter);
        // Starts the first load at once through the loading listener set above, so that listener
        // has to be in place before this call.
        bankCardList.refresh();
        // localBroadcastManager3, filter and receiver are assigned only here, so the unregister
        // call in onDestroy relies on onCreate having reached this point.
        localBroadcastManager3 = LocalBroadcastManager.getInstance(this);

        filter = new IntentFilter();
        filter.addAction("android.intent.action.REFRESH_BANK_CARD");
        receiver = new BankCardListReceiver(this);
        localBroadcastManager3.registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        // Paired with the localBroadcastManager3.registerReceiver(receiver, filter) call in onCreate, and run
        // before super.onDestroy().
        localBroadcastManager3.unregisterReceiver(receiver);
        super.onDestroy();
    }

    LocalBroadcastManager localBroadcastManager3;
    IntentFilter filter;
    BroadcastReceiver receiver;
}
