/*
 * Shows the owner's registered vehicles in a list and posts them back to the server. onCreate
 * copies the vehicles from the User singleton into vehicles and appends one extra entry of type 2,
 * which the adapter receives as the last row. onActivityResult edits or inserts a vehicle from the
 * returned extras, and submitVehicles sends every entry except the last one. The list, the adapter
 * and the four listeners all share vehicles, so that extra entry has to stay at the end.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.RegistCarListAdapter;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.ApiClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegistCarListActivity extends AuthBaseActivity {

    /**
     * Holds the owner's vehicles followed by the type 2 entry; onCreate and onActivityResult keep
     * that entry at index size() - 1.
     */
    List<User.VihiclesBean> vehicles = new ArrayList<>();
    RegistCarListAdapter adapter;

    public void submitVehicles() {
        JSONArray jsonArray = new JSONArray();
        try {
            // 最后一项是添加按钮，不提交
            for (int i = 0; i < vehicles.size() - 1; i++) {
                JSONObject object = new JSONObject();
                // Each submitted vehicle is sent with type 1, unlike the type 2 entry, which is
                // never sent.
                object.put("type", 1);
                object.put("vehicleNumber", vehicles.get(i).getVehicleNumber());
                object.put("parkingSpace", vehicles.get(i).getParkingSpace());
                jsonArray.put(object);
            }
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        }
        // 提交车辆信息
        ApiClient httpclient = new ApiClient();
        // The array goes out as a string body, and RegistCarCallback receives the reply; with only
        // the extra entry present, an empty array is posted.
        httpclient.postString(this, "/xilin/personnelInformation/addVehicle/", jsonArray.toString(), new RegistCarCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            User.VihiclesBean toUpdate = null;
            // The loop does not stop on a match, so if two beans share a number, the last one is
            // the one updated.
            for (User.VihiclesBean bean : vehicles) {
                // Matching uses the returned num, so a result whose number matches no listed
                // vehicle is added as a new vehicle.
                if (TextUtils.equals(bean.getVehicleNumber(), data.getStringExtra("num"))) {
                    toUpdate = bean;
                }
            }
            if (toUpdate != null) {
                toUpdate.setVehicleNumber(data.getStringExtra("num"));
                toUpdate.setParkingSpace(data.getStringExtra("parkingSpace"));

            } else {
                User.VihiclesBean car = new User.VihiclesBean();
                car.setVehicleNumber(data.getStringExtra("num"));
                car.setParkingSpace(data.getStringExtra("parkingSpace"));
                // Inserting at size() - 1 keeps the extra entry last: with [A, B, extra], a new
                // car C goes to index 2, giving [A, B, C, extra], and a later submit sends A, B
                // and C.
                vehicles.add(vehicles.size() - 1, car);
            }
            adapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    CustTitle title;
    XRecyclerView carsList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist_car_list);
        ButterKnife.bind(this);
        title.setLeftImage(R.drawable.icon_back);
        title.setCenterText("登记车辆信息");
        title.setOnClickLeftListener(new RegistCarListFinishListener(this));

        LinearLayoutManager layoutmanager = new LinearLayoutManager(this);
        carsList.setLayoutManager(layoutmanager);
        // Vehicles are copied one by one from the User singleton, so later edits to this list's
        // membership do not change the singleton's list.
        int size = User.getInstance().getOwnerInformation().getVehicles().size();
        for (int i = 0; i < size; i++) {
            vehicles.add(User.getInstance().getOwnerInformation().getVehicles().get(i));
        }
        User.VihiclesBean car = new User.VihiclesBean();
        car.setType(2);
        vehicles.add(car);
        adapter = new RegistCarListAdapter(vehicles, new RegistCarItemClickListener(this),
                new RegistCarAddOrSubmitItemClickListener(this), new RegistCarDeleteListener(this));
        carsList.setAdapter(adapter);
        // Only pull-to-refresh is left active; RegistCarRefreshListener handles it.
        carsList.setLoadingMoreEnabled(false);
        carsList.setLoadingListener(new RegistCarRefreshListener(this));
    }
}
