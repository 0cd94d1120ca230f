/*
 * City picker whose list starts with a header row and a row showing the device's current city.
 * onCreate fills the two rows, attaches the adapter, then starts the Baidu location client. On the
 * first fix the listener stops the client and rewrites row 1 with the city name and its
 * administrative code, or with a failure message when no city came back.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.CitySelectAdapter;
import com.syrorix.xilin.bean.CityBean;
import com.syrorix.xilin.customview.CustTitle;

import java.util.ArrayList;
import java.util.List;

public class CitySelectActivity extends AuthBaseActivity {

	CustTitle title;
	RecyclerView courtList;

	/**
	 * Row 0 is the header and row 1 the located city. The listener writes to index 1, so the list
	 * must keep at least two entries.
	 */
	List<CityBean> cityList;

	CitySelectAdapter cityAdapter;

	public LocationClient locationClient = null;
	public BDLocationListener locationListener = new CitySelectActivity.CityLocationListener();

	/**
	 * Last fix that included a city; it stays null after a failed lookup.
	 */
	BDLocation location = null;

	public class CityLocationListener implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation bdLocation) {
			// Stopping on the first callback makes this a one-shot lookup, even though a scan span
			// of 1000 ms is configured.
			locationClient.stop();
			if (TextUtils.isEmpty(bdLocation.getCity())) {
				cityList.get(1).setName("定位失败");
				cityAdapter.notifyDataSetChanged();
			} else {
				location = bdLocation;
				cityList.get(1).setName(bdLocation.getCity());
				cityList.get(1).setCode(bdLocation.getAdCode());
				cityAdapter.notifyDataSetChanged();
			}
		}
	}

	private void configureLocation() {
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		option.setCoorType("bd09ll");
		option.setScanSpan(1000);
		option.setIsNeedAddress(true);
		option.setOpenGps(true);
		option.setLocationNotify(true);
		option.setIsNeedLocationDescribe(true);
		option.setIsNeedLocationPoiList(true);
		option.setIgnoreKillProcess(false);
		option.SetIgnoreCacheException(false);
		option.setEnableSimulateGps(false);

		locationClient.setLocOption(option);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_court_select);
		ButterKnife.bind(this);
		title.setLeftImage(R.drawable.back_arrow);
		title.setCenterText("城市选择");
		title.setOnClickLeftListener(new CitySelectCloseListener(this));

		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		courtList.setLayoutManager(layoutManager);

		cityList = new ArrayList<>();
		cityList.add(new CityBean("定位城市", "", 1));
		cityList.add(new CityBean("正在定位...", "", 2));

		courtList.setAdapter(cityAdapter = new CitySelectAdapter(cityList, new CitySelectItemClickListener(this)));

		// cityList and cityAdapter are assigned before start because the listener uses both. The
		// listener and the options are set before start, in that order.
		locationClient = new LocationClient(getApplicationContext());
		locationClient.registerLocationListener(locationListener);
		configureLocation();
		locationClient.start();
	}

}
