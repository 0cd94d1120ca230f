/*
 * Form for asking to open service for a new residential community: the user types a name and
 * address or picks a place on a map screen, then submits. The map pick returns through
 * onActivityResult with request code 1 and fills cityId, poiInfo and both text fields. onClick
 * checks the text and posts a JSON body whose optional fields depend on that state.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.search.core.PoiInfo;
import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ApiHttpClient;
import com.hyphenate.easeui.ui.LocationActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请开通小区信息录入界面
 */
public class ReportCommunityActivity extends AuthBaseActivity {
    /**
     * Place chosen on the map; it stays null until a map pick succeeds, and while it is null no
     * coordinates are sent.
     */
    PoiInfo poiInfo;
    /**
     * Area code from the map result; 0 means none and keeps cityId out of the request.
     */
    int cityId;
    CustTitle title;
    EditText communityAddress;
    ImageView clearPhone;
    EditText communityName;
    ImageView closeEye;
    TextView commit;
    LinearLayout selectFromMap;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // A missing adCode extra falls back to 0, which the submit step treats as no city.
            cityId = data.getIntExtra("adCode", 0);
            poiInfo = data.getParcelableExtra("position");
            communityName.setText(poiInfo.name);
            communityAddress.setText(poiInfo.address);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.selectFromMap:
                startActivityForResult(new Intent(this, LocationActivity.class), 1);
                break;
            case R.id.commit:
                // The name is checked before the address, and the first empty one shows a toast
                // and stops the submit.
                if (TextUtils.isEmpty(communityName.getText().toString())) {
                    AppUtils.showToast(this, "小区名称不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(communityAddress.getText().toString())) {
                    AppUtils.showToast(this, "小区地址不能为空！");
                    return;
                }
                JSONObject param = new JSONObject();
                try {
                    if (cityId != 0) {
                        param.put("cityId", cityId);
                    }
                    // Coordinates are sent as strings, and only when both the place and its
                    // location are present.
                    if (poiInfo != null && poiInfo.location != null) {
                        param.put("lon", poiInfo.location.longitude + "");
                        param.put("lat", poiInfo.location.latitude + "");
                    }
                    param.put("name", communityName.getText().toString());
                    param.put("address", communityAddress.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                new ApiHttpClient().postJson(this, "/xilin/community/report/", param, new ReportCommunityResponseHandler(this));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_community);
        ButterKnife.bind(this);
        title.setLeftImage(R.drawable.jiantou_zuo);
        title.setCenterText("申请开通");
        title.setOnClickLeftListener(new ReportCommunityClickListener(this));

    }
}
