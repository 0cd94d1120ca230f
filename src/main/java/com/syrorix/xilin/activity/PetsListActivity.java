/*
 * Shows the user's pets, taken from User.getInstance().getPets(). onCreate binds the views, gives
 * the title a back listener and an add button, and attaches a list with load-more off and a
 * PetsRefreshListener. A REFRESH_PET_LIST local receiver is registered here and unregistered in
 * onDestroy. While the activity exists, broadcasts with that action reach PetsListRefreshReceiver.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.PetsListAdapter;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syrorix.xilin.R;

public class PetsListActivity extends AuthBaseActivity {
    CustTitle title;
    XRecyclerView petsList;

    LocalBroadcastManager localBroadcastManager15;
    BroadcastReceiver refreshReceiver;
    IntentFilter refreshFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pets_list);
        ButterKnife.bind(this);

        title.setLeftImage(2131230937);
        title.setCenterText("我的宠物");

        title.setOnClickLeftListener(new PetsListFinishClickListener(this));
        title.setRightImage(R.drawable.addto);
        title.setOnClickRightListener(new AddPetsClickListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        petsList.setLayoutManager(layoutManager);
        // The data comes straight from the User singleton when the activity is created. Unlike the
        // payment screens, refresh() is not called, so opening this screen sends no request.
        petsList.setAdapter(new PetsListAdapter(User.getInstance().getPets(), new PetItemClickListener(this)));
        petsList.setLoadingMoreEnabled(false);
        petsList.setLoadingListener(new PetsRefreshListener(this));

        localBroadcastManager15 = LocalBroadcastManager.getInstance(this);
        refreshFilter = new IntentFilter();
        refreshFilter.addAction("android.intent.action.REFRESH_PET_LIST");
        refreshReceiver = new PetsListRefreshReceiver(this);
        localBroadcastManager15.registerReceiver(refreshReceiver, refreshFilter);
    }

    @Override
    protected void onDestroy() {
        // This must use the same manager and receiver instance that onCreate registered, or the
        // receiver would stay registered.
        localBroadcastManager15.unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }
}
