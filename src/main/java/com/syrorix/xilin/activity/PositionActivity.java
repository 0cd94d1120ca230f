/*
 * Lets the user pick a community by location. It locates the device with the Baidu location client
 * and posts the result to the verify endpoint, whose answer goes to PositionSearchResponseHandler.
 * onCreate binds the views and configures the client. Then it either asks the user to turn on
 * location services, or checks coarse location permission and starts locating. LocationReceiver
 * shows the city, keeps its code and either hands the city to an open CityPicker or verifies it,
 * while a city chosen elsewhere returns through onActivityResult with request code 1. In
 * LocationReceiver, onActivityResult and onRequestPermissionsResult, failure shows "定位失败" and
 * verifies an empty BDLocation, so the server is still asked, without coordinates.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.syrorix.im.R;
import com.syrorix.xilin.bean.CommunityListResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;

public class PositionActivity extends AuthBaseActivity {
    CustTitle title;
    EditText searchInput;
    RecyclerView courtList;
    LinearLayout titleContainer;
    TextView emptyContent;
    TextView invitationCode;
    TextView addCommunity;
    LinearLayout reLocationContainer;
    /**
     * Read from the "channelflag" extra in onCreate, defaulting to 0.
     */
    int channelFlag;

    /**
     * Created in onCreate with the application context, and must exist before initLocationClient
     * runs.
     */
    public LocationClient locationClient = null; //声明LocationClient类
    public BDLocationListener locationListener = new LocationReceiver();  //声明LocationListener监听类
    CommunityListResponse.Community selectedCourt = null;
    /** The communities listed now (nearby or searched); the list rows index it. */
    CommunityListResponse communityResponse;

    /**
     * 初始化定位参数配置
     */
    private void initLocationClient() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //bd09ll：百度经纬度坐标
        option.setCoorType("bd09ll");
        //定位请求间隔，单位ms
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

    /**
     * A null location sends nothing. A location without a city still posts a request with no
     * fields, which is how the failure paths reach the server without coordinates.
     */
    public void verifyLocation(BDLocation bdLocation){
        if(bdLocation==null)
            return;
        com.loopj.android.http.RequestParams mParams = new com.loopj.android.http.RequestParams();
        if(!TextUtils.isEmpty(bdLocation.getCity())){
            mParams.put("province", bdLocation.getProvince());
            mParams.put("city",bdLocation.getCity());
            mParams.put("district", bdLocation.getDistrict());
            mParams.put("street", bdLocation.getStreet());
            // Longitude and latitude are sent as strings made by concatenation.
            mParams.put("lon",""+bdLocation.getLongitude());
            mParams.put("lat",""+bdLocation.getLatitude());
        }
        (new SyrorixHttpClient()).postForm(PositionActivity.this, ServerConfig.apiBase+"/xilin/user/location/verify/", mParams, new PositionSearchResponseHandler(PositionActivity.this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 with RESULT_OK carries "cityname", "citycode" and a parcelable "location", so
        // data must be non-null here.
        if(requestCode==1 && resultCode==RESULT_OK){
            title.setRightText(data.getStringExtra("cityname"));
            cityCode = data.getStringExtra("citycode");
            verifyLocation(data.getParcelableExtra("location"));
        }else if(requestCode==52){
            if (AppUtils.isLocationEnabled(this)) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION")
                        != PackageManager.PERMISSION_GRANTED) {
                    // 申请定位权限
                    androidx.core.app.ActivityCompat.requestPermissions(PositionActivity.this,
                            new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                            137);
                }else
                    locationClient.start(); //启动定位

            }else{
                title.setRightText("定位失败");
                verifyLocation(new BDLocation());
                Toast.makeText(PositionActivity.this,"GPS 未开启",Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.invitation_code:
                Intent invite = new Intent(PositionActivity.this, InviInputActivity.class);
                startActivity(invite);
                // This screen finishes, so going back from the invitation screen does not return
                // here.
                finish();
                break;
        }
    }

    public class LocationReceiver implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // A fix with no city counts as failure and is verified as an empty location.
            if (TextUtils.isEmpty(bdLocation.getCity())){
                title.setRightText("定位失败");
                verifyLocation(new BDLocation());
            }else{
                title.setRightText(bdLocation.getCity());
                cityCode = bdLocation.getAdCode();
                // When a CityPicker tagged "CityPicker" exists and is visible, it receives the
                // located city and no verify request is sent.
                if(getSupportFragmentManager().findFragmentByTag("CityPicker")!=null && !getSupportFragmentManager().findFragmentByTag("CityPicker").isHidden()) {
                    com.zaaach.citypicker.CityPicker.from(PositionActivity.this).locateComplete(new com.zaaach.citypicker.model.LocatedCity(bdLocation.getCity(), "中国", bdLocation.getAdCode()), 132);
                }else
                    verifyLocation(bdLocation);
                Log.d("nfnf", "citycode:" + bdLocation.getCityCode());
            }
            // Runs for failure and success alike, so locating stops after the first result.
            locationClient.stop();
        }
    }

    /**
     * Stays "0" until a location fix or a city pick sets it.
     */
    String cityCode = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_position);
        ButterKnife.bind(this);
        LinearLayoutManager linearlayoutManager = new LinearLayoutManager(this);
        courtList.setLayoutManager(linearlayoutManager);
        title.setLeftImage(2131230937);
        title.setOnClickLeftListener(new PositionBackClickListener(this));
        title.setCenterText("选择小区");
        title.setRightText("定位中...");
        // The invitation code entry is hidden when the user has no phone number.
        if (TextUtils.isEmpty(User.getInstance().getPhoneNumber())) {
            invitationCode.setVisibility(View.GONE);
        }
        // Hidden here, though its click listener is still set further down.
        addCommunity.setVisibility(View.GONE);
        // -----------location config ------------
        locationClient = new LocationClient(getApplicationContext());
        //注册监听函数
        locationClient.registerLocationListener(locationListener);
        initLocationClient();
        // With location off, only the dialog appears, and locating does not start from onCreate.
        if (!AppUtils.isLocationEnabled(this)) {
            MaterialDialog.Builder dialogDel = new MaterialDialog.Builder(this);
            dialogDel.title("定位服务未开启");
            dialogDel.content("请在位置设置->打开GPS\n开启定位服务。");
            dialogDel.contentColor(Color.BLACK);
            dialogDel.positiveText("去开启");
            dialogDel.negativeText("暂不开启");
            dialogDel.positiveColor(getResources().getColor(2131099825));
            dialogDel.onPositive(new PositionSettingsDialogListener(this));
            dialogDel.show();
        } else {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION")
                    != PackageManager.PERMISSION_GRANTED) {
                // 申请定位权限
                androidx.core.app.ActivityCompat.requestPermissions(PositionActivity.this,
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        137);
            }else
            locationClient.start(); //启动定位
        }

        addCommunity.setOnClickListener(new PositionReportClickListener(this));
        reLocationContainer.setOnClickListener(new LocationClickListener(this));
        title.setOnClickRightListener(new PositionLocateClickListener(this));
        channelFlag = getIntent().getIntExtra("channelflag",0);

        searchInput.addTextChangedListener(new CommunitySearchWatcher(this));

    }

    @Override
    public void onRequestPermissionsResult(int pRequestCode, String[] pPermissions, int[] pGrantResults) {
        switch (pRequestCode) {
            case 137:{
                // Only the first result is checked, because request 137 asks for a single
                // permission.
                if (pGrantResults.length > 0 && pGrantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locationClient.start(); //启动定位
                } else {
                    title.setRightText("定位失败");
                    // A refusal is handled like a failed fix: an empty location is verified.
                    verifyLocation(new BDLocation());

                }
                break;
            }
            default:
                super.onRequestPermissionsResult(pRequestCode, pPermissions, pGrantResults);
                break;
        }
    }
}
