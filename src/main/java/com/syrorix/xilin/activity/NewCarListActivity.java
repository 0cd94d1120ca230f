/*
 * Shows the user's vehicles and lets them add, edit or delete one. The list adapter is fed from
 * User.getInstance().getVehicles(), with NewCarListItemListener and NewCarItemClickListener as its
 * callbacks. deleteCar posts a delete for one vehicle id, and VehicleDeleteCallback receives that
 * id along with the result. A local broadcast with REFRESH_CAR_LIST reaches NewCarListReceiver
 * while the activity is alive.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.NewCarListAdapter;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import com.syrorix.xilin.R;

public class NewCarListActivity extends AuthBaseActivity {
    CustTitle title;
    XRecyclerView carsList;
    /**
     * Popup labels filled in onCreate in the order delete, edit; code that maps a chosen index to
     * an action depends on this order.
     */
    List<String> menuItems = new ArrayList<>();

    /**
     * Posts an empty JSON body to the vehicle's delete path. For example, carId 15 gives
     * "/xilin/user/vehicle/15/delete/". The id is also handed to the callback.
     */
    public void deleteCar(int carId) {
        JSONObject jsonObject = new JSONObject();
        SyrorixHttpClient client = new SyrorixHttpClient();
        client.post(NewCarListActivity.this, "/xilin/user/vehicle/{id}/delete/".replace("{id}", "" + carId), jsonObject, new VehicleDeleteCallback(NewCarListActivity.this, carId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_car_list);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("我的座驾");
        title.setOnClickLeftListener(new NewCarBackListener(NewCarListActivity.this));
        title.setRightImage(R.drawable.addto);
        title.setOnClickRightListener(new NewCarListAddClickListener(NewCarListActivity.this));
        LinearLayoutManager manager = new LinearLayoutManager(NewCarListActivity.this);
        carsList.setLayoutManager(manager);
        menuItems.add("删除");
        menuItems.add("编辑");
        // The adapter gets the vehicle list held by the User singleton when the screen opens.
        carsList.setAdapter(new NewCarListAdapter(User.getInstance().getVehicles(), new NewCarListItemListener(NewCarListActivity.this), new NewCarItemClickListener(NewCarListActivity.this)));
        // Load-more is off, so only pull-to-refresh reaches NewCarListRefreshListener.
        carsList.setLoadingMoreEnabled(false);
        carsList.setLoadingListener(new NewCarListRefreshListener(NewCarListActivity.this));
        broadcastManager = LocalBroadcastManager.getInstance(this);
        intentFilter12 = new IntentFilter();
        intentFilter12.addAction("android.intent.action.REFRESH_CAR_LIST");
        carRefreshReceiver = new NewCarListReceiver(NewCarListActivity.this);
        // Registered here and removed in onDestroy, so the receiver only runs while this screen
        // exists.
        broadcastManager.registerReceiver(carRefreshReceiver, intentFilter12);
    }

    LocalBroadcastManager broadcastManager;
    IntentFilter intentFilter12;
    BroadcastReceiver carRefreshReceiver;

    @Override
    protected void onDestroy() {
        broadcastManager.unregisterReceiver(carRefreshReceiver);
        super.onDestroy();
    }

}
