/*
 * Shows the signed-in user's vehicles in a list with back and add buttons in the title bar. The
 * adapter takes the vehicle list from the User singleton when the screen is created. A receiver
 * listening for the local REFRESH_CAR_LIST broadcast is registered in onCreate and unregistered in
 * onDestroy, so those two calls must stay paired.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.CarListAdapterOld;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CarListActivity extends AuthBaseActivity {

	androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager;
	IntentFilter intentFilter;
	BroadcastReceiver refreshReceiver;
	CustTitle title;
	XRecyclerView carsList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_carlist_old);
		// Binding must run before the title and list fields are used below, because it fills them
		// from the layout.
		ButterKnife.bind(this);
		title.setLeftImage(R.drawable.back_arrow);
		title.setCenterText("我的座驾");
		title.setOnClickLeftListener(new CarListCloseListener(this));
		title.setRightImage(R.drawable.addto);
		title.setOnClickRightListener(new CarListAddClickListener2(this));

		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		carsList.setLayoutManager(layoutManager);
		// The adapter is handed the User singleton's vehicle list as it stands at creation time.
		carsList.setAdapter(new CarListAdapterOld(User.getInstance().getVehicles(), new CarListItemClickListener(this)));
		// Only pull-down refresh is offered; paging is turned off.
		carsList.setLoadingMoreEnabled(false);
		carsList.setLoadingListener(new CarListRefreshListener(this));

		localBroadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this);
		intentFilter = new IntentFilter();
		intentFilter.addAction("android.intent.action.REFRESH_CAR_LIST");
		refreshReceiver = new CarListReceiver(this);
		localBroadcastManager.registerReceiver(refreshReceiver, intentFilter);
	}

	@Override
	protected void onDestroy() {
		localBroadcastManager.unregisterReceiver(refreshReceiver);
		super.onDestroy();
	}

}
