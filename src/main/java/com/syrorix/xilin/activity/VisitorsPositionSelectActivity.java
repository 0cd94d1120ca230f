/*
 * Screen for choosing a community for visitors, which starts from the device's current city. After
 * coarse-location permission it starts the location client; the first fix puts the city in the
 * title. That fix is passed either to an open city picker or, through sendLocationToServer, to the
 * location verify endpoint. A city picked manually comes back in onActivityResult, and both paths
 * set cityCode. Typing in the search box goes through CommunitySearchTextWatcher.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.syrorix.xilin.bean.CommunityListResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.ApiHttpClient;
import com.syrorix.xilin.R;

public class VisitorsPositionSelectActivity extends AuthBaseActivity {
    CustTitle title;
    EditText searchInput;
    RecyclerView courtList;
    LinearLayout titleContainer;
    TextView emptyContent;

    /**
     * Created in onCreate; the listener must be registered before start.
     */
    public LocationClient locationClient = null;
    /**
     * Created with the activity, so it exists before onCreate registers it with the client.
     */
    public BDLocationListener locationListener = new LocationReceiver();
    /**
     * Read from the "channelflag" extra, with 0 when the extra is absent.
     */
    int channelFlag;
    /**
     * Set from the location's area code or from the picker's result, whichever arrives last.
     */
    String cityCode;
    CommunityListResponse cityInfo = null;
    /** The communities found by the name search (CommunitySearchTextWatcher). */
    CommunityListResponse communityListResponse;

    /**
     * Must run before locationClient.start, both in onCreate and after permission is granted.
     */
    private void configureLocationClient() {
        LocationClientOption locationoption = new LocationClientOption();
        locationoption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationoption.setCoorType("bd09ll");
        locationoption.setScanSpan(1000);
        // Addresses are requested because the callback reads city and area code, and
        // sendLocationToServer reads province, city, district and street.
        locationoption.setIsNeedAddress(true);
        locationoption.setOpenGps(true);
        locationoption.setLocationNotify(true);
        locationoption.setIsNeedLocationDescribe(true);
        locationoption.setIsNeedLocationPoiList(true);
        locationoption.setIgnoreKillProcess(false);
        locationoption.SetIgnoreCacheException(false);
        locationoption.setEnableSimulateGps(false);
        locationClient.setLocOption(locationoption);
    }

    public void sendLocationToServer(BDLocation location) {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        params.put("province", location.getProvince());
        params.put("city", location.getCity());
        params.put("district", location.getDistrict());
        params.put("street", location.getStreet());
        // Coordinates are sent as decimal strings, so 116.4 becomes "116.4".
        params.put("lon", "" + location.getLongitude());
        params.put("lat", "" + location.getLatitude());
        // The reply goes to VisitorsPositionSelectResponseHandler.
        new ApiHttpClient().postJson(this, ServerConfig.apiBase + "/xilin/user/location/verify/", params, new VisitorsPositionSelectResponseHandler(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 changes the title and cityCode; other
        // results keep the located values.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            title.setRightText(data.getStringExtra("cityname"));
            cityCode = data.getStringExtra("citycode");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitors_position_select);
        ButterKnife.bind(this);
        LinearLayoutManager rLayoutManager = new LinearLayoutManager(this);
        courtList.setLayoutManager(rLayoutManager);

        title.setLeftImage(2131230937);
        title.setOnClickLeftListener(new VisitorsPositionSelectBackListener(this));
        title.setCenterText("选择小区");
        title.setRightText("定位中...");
        // The application context is used so the client does not hold this activity.
        locationClient = new LocationClient(getApplicationContext());
        locationClient.registerLocationListener(locationListener);
        // Without coarse-location permission, start is deferred to onRequestPermissionsResult
        // under code 137.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 137);
        } else {
            configureLocationClient();
            locationClient.start();
        }
        title.setOnClickRightListener(new VisitorsPositionPickerListener(this));
        // Read after the location client is set up, so it is independent of the location result.
        channelFlag = getIntent().getIntExtra("channelflag", 0);
        searchInput.addTextChangedListener(new CommunitySearchTextWatcher(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 137) {
            // An interrupted request delivers no results
            if (grantResults.length > 0 && grantResults[0] == 0) {
                // A grant configures and starts the client, just as onCreate does when permission
                // is already held.
                configureLocationClient();
                locationClient.start();
            } else {
                // A denial shows the location-failed text, and no request is sent to the server.
                title.setRightText("定位失败");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Inner class, so the callback can update this activity's title and cityCode directly.
     */
    public class LocationReceiver implements BDLocationListener {
        public LocationReceiver() {
        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A fix with no city counts as a failure, and nothing is sent to the server.
            if (TextUtils.isEmpty(location.getCity())) {
                title.setRightText("定位失败");
            } else {
                // The area code is stored before the title changes, so cityCode always matches the
                // city shown.
                cityCode = location.getAdCode();
                title.setRightText(location.getCity());
                // While the city picker is showing, hand the located city to it
                if (getSupportFragmentManager()
                        .findFragmentByTag("CityPicker") != null
                        && !getSupportFragmentManager()
                        .findFragmentByTag("CityPicker").isHidden()) {
                    // Request code 132 marks the located-city update sent to the picker.
                    com.zaaach.citypicker.CityPicker.from(VisitorsPositionSelectActivity.this).locateComplete(new com.zaaach.citypicker.model.LocatedCity(location.getCity(), "中国", location.getAdCode()), 132);
                } else {
                    // The fix is verified with the server only while no city picker is showing.
                    sendLocationToServer(location);
                }
            }
            // Stopping after the first callback means only one fix is handled, even though the
            // scan span asks for one every second.
            locationClient.stop();
        }
    }
}
