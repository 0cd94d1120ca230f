/*
 * Lets the user review the vehicles to register and submit them to the server. onCreate builds
 * selectedVehicles, the adapter's list: vehicles already in the owner record come first and are
 * marked selected, followed by the user's other vehicles whose plate numbers are not in that
 * record. submitVehicles turns whatever pendingVehicles holds into a JSON array, posts it, and
 * lets CarRegisterCallback handle the reply.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.CarListCheckAdapter;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarListCheckActivity extends AuthBaseActivity {
	androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager;
	IntentFilter intentFilter;
	BroadcastReceiver refreshReceiver;
	CustTitle title;
	XRecyclerView carsList;
	TextView commit;

	/**
	 * Source of the request body in submitVehicles; it is separate from selectedVehicles, which
	 * feeds the list.
	 */
	List<User.VihiclesBean> pendingVehicles = new ArrayList<>();
	/**
	 * Backing list of the adapter, rebuilt in onCreate.
	 */
	List<User.VihiclesBean> selectedVehicles = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_carlist_check);
		ButterKnife.bind(this);
		title.setLeftImage(R.drawable.back_arrow);
		title.setCenterText("登记车辆信息");
		title.setOnClickLeftListener(new CarListCheckBackListener(this));
		title.setRightImage(R.drawable.addto);
		title.setOnClickRightListener(new CarListAddClickListener(this));

		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		carsList.setLayoutManager(layoutManager);
		// Cleared first so the list holds only the entries built below.
		selectedVehicles.clear();
		// With an owner record, its vehicles are shown ahead of the rest and flagged selected.
		// With no owner record, every user vehicle is listed unchanged.
		if (User.getInstance().getOwnerInformation() != null) {
			for (int i = 0; i < User.getInstance().getOwnerInformation().getVehicles().size(); i++) {
				User.getInstance().getOwnerInformation().getVehicles().get(i).setSelected(true);
				selectedVehicles.add(User.getInstance().getOwnerInformation().getVehicles().get(i));
			}
			// Plates are compared with TextUtils.equals, which treats two nulls as equal. Example:
			// the owner record has A and B, and the user has B and C; the list becomes A and B
			// (both selected, taken from the owner record), then C.
			for (int i = 0; i < User.getInstance().getVehicles().size(); i++) {
				boolean include = false;
				for (int j = 0; j < User.getInstance().getOwnerInformation().getVehicles().size(); j++) {
					if (TextUtils.equals(User.getInstance().getVehicles().get(i).getVehicleNumber(),
							User.getInstance().getOwnerInformation().getVehicles().get(j).getVehicleNumber())) {
						include = true;
					}
				}
				if (!include) {
					selectedVehicles.add(User.getInstance().getVehicles().get(i));
				}
			}
		} else {
			for (int i = 0; i < User.getInstance().getVehicles().size(); i++) {
				selectedVehicles.add(User.getInstance().getVehicles().get(i));
			}
		}

		carsList.setAdapter(new CarListCheckAdapter(selectedVehicles, new CarListCheckItemListener(this)));
		carsList.setLoadingMoreEnabled(false);
		carsList.setLoadingListener(new CarListCheckRefreshListener(this));

		localBroadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this);
		intentFilter = new IntentFilter();
		intentFilter.addAction("android.intent.action.REFRESH_CAR_LIST");
		refreshReceiver = new CarListRefreshReceiver(this);
		localBroadcastManager.registerReceiver(refreshReceiver, intentFilter);

		commit.setOnClickListener(new SelectedCarsClickListener(this));

	}

	public void submitVehicles() {
		JSONArray jsonArray = new JSONArray();
		try {
			// Each entry carries type 1 plus the plate and parking space. An empty pendingVehicles
			// posts "[]".
			for (int i = 0; i < pendingVehicles.size(); i++) {
				JSONObject jo = new JSONObject();
				jo.put("type", 1);
				jo.put("vehicleNumber", pendingVehicles.get(i).getVehicleNumber());
				jo.put("parkingSpace", pendingVehicles.get(i).getParkingSpace());
				jsonArray.put(jo);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		new SyrorixHttpClient().postString(CarListCheckActivity.this, "/xilin/personnelInformation/addVehicle/",
				jsonArray.toString(), new CarRegisterCallback(CarListCheckActivity.this));
	}

	@Override
	protected void onDestroy() {
		// The null checks cover an onCreate that never reached receiver registration.
		if (localBroadcastManager != null && refreshReceiver != null) {
			localBroadcastManager.unregisterReceiver(refreshReceiver);
		}
		super.onDestroy();
	}

}
