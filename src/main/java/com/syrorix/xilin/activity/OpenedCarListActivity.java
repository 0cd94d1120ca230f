/*
 * Shows the signed-in owner's registered vehicles in a refreshable list. onCreate builds row beans
 * from the vehicles held in the User singleton, optionally putting one extra row of type 2 first,
 * and hands them to OpenedCarListAdapter. The title bar sends its back and modify actions to
 * listener classes. A local broadcast receiver listens for a car-list refresh action from the end
 * of onCreate until onDestroy unregisters it, so the register and unregister calls must stay
 * paired.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.OpenedCarListAdapter;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;

public class OpenedCarListActivity extends AuthBaseActivity {

    CustTitle title;
    XRecyclerView carsList;
    LocalBroadcastManager broadcastManager;
    BroadcastReceiver receiver;
    IntentFilter filter;
    /**
     * Read from the launching intent's "flag" extra. A value of 1 adds the leading type-2 row, and
     * any other value leaves it out.
     */
    int flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_opened_car_list);
        // Binding must follow setContentView so that title and carsList point at the inflated
        // views before they are configured.
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("登记车辆信息");
        title.setOnClickLeftListener(new OpenedCarBackListener(this));

        title.setRightText("修改");
        title.setOnClickRightListener(new OpenedCarListListener(this));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        carsList.setLayoutManager(linearLayoutManager);
        flag = getIntent().getIntExtra("flag", 0);
        List<User.VihiclesBean> tempList = new ArrayList<>();
        if (flag == 1) {
            User.VihiclesBean pBean = new User.VihiclesBean();
            pBean.setType(2);
            tempList.add(pBean);
        }
        // Each vehicle is copied into a fresh bean that holds only its number and parking space.
        // For example, flag 1 with two vehicles yields three rows.
        for (int i = 0; i < User.getInstance().getOwnerInformation().getVehicles().size(); i++) {
            User.VihiclesBean nBean = new User.VihiclesBean();
            nBean.setVehicleNumber(User.getInstance().getOwnerInformation().getVehicles().get(i).getVehicleNumber());
            nBean.setParkingSpace(User.getInstance().getOwnerInformation().getVehicles().get(i).getParkingSpace());
            tempList.add(nBean);
        }
        OpenedCarListAdapter adapter = new OpenedCarListAdapter(tempList, new OpenedCarItemClickListener(this));
        carsList.setAdapter(adapter);
        // Paging is off, so the loading listener only serves pull-to-refresh.
        carsList.setLoadingMoreEnabled(false);
        carsList.setLoadingListener(new OpenedCarListRefreshListener(this));

        broadcastManager = LocalBroadcastManager.getInstance(this);
        filter = new IntentFilter();
        filter.addAction("android.intent.action.REFRESH_CAR_LIST");
        receiver = new OpenedCarListReceiver(this);
        broadcastManager.registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        broadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }
}
