/*
 * Lets the user enter a plate number and a parking space, then posts them to the server either as
 * a new vehicle or as an edit of an existing one. onCreate binds the views, limits plate input and
 * reads the "updateflag" extra into updateMode. In edit mode it also looks up the vehicle with the
 * given id in the User singleton's list and fills the fields from it. submit picks the endpoint
 * and the JSON body by updateMode and hands the response to a callback object. onActivityResult
 * keeps the picked image's path in pickedPhotoPath, while both request bodies send photoUrl.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.Dictionaries;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.util.PlateCharFilter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.syrorix.xilin.R;

public class AddCarsActivity extends AuthBaseActivity {

    CustTitle title;
    EditText num;
    /**
     * Written only by onActivityResult; submit never reads it and sends photoUrl instead.
     */
    String pickedPhotoPath = "";
    EditText parkingSpace;
    String photoUrl = "";

    /**
     * Only the value 1 selects the edit branch in onCreate and submit; any other value, including
     * a missing extra, takes the add path.
     */
    int updateMode = 0; // 默认值表示新增车辆信息
    /**
     * Set only in edit mode; submit's edit branch reads its isPublic value, so it must be found
     * before submit runs in that mode.
     */
    User.VihiclesBean vehicle = null;

    public void onClick(View view) {
        view.getId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_cars);
        ButterKnife.bind(this);
        // Filters run in array order, so PlateCharFilter sees each edit before LengthFilter caps
        // the text at 8 characters.
        num.setFilters(new InputFilter[]{
                new PlateCharFilter(),
                new InputFilter.LengthFilter(8)});
        wang.relish.widget.vehicleedittext.VehicleKeyboardHelper.bind(num);
        title.setLeftImage(2131230937);
        title.setCenterText("添加座驾");
        title.setOnClickLeftListener(new AddCarsFinishListener(this));
        title.setRightText("添加");
        Intent intent = getIntent();
        // A missing "updateflag" extra gives 0, which means add mode.
        updateMode = intent.getIntExtra("updateflag", 0);
        title.setOnClickRightListener(new AddCarClickListener(this));

        if (updateMode == 1) {
            List<User.VihiclesBean> vehicles = User.getInstance().getVehicles();
            // There is no break, so if several vehicles share the id, the last match wins; a
            // missing "id" extra compares against 0.
            for (User.VihiclesBean vihiclesBean : vehicles) {
                if (vihiclesBean.getId() == intent.getIntExtra("id", 0)) {
                    vehicle = vihiclesBean;
                }
            }
            // Copying the stored photo value lets the edit request send it back unchanged.
            photoUrl = vehicle.getPhoto();
            num.setText(vehicle.getVehicleNumber());

            parkingSpace.setText(vehicle.getParkingSpace());

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code Dictionaries.pageSize and the result code 1004 must match. The
        // non-short-circuit & still gives the same boolean result as &&.
        boolean isPickSuccess = requestCode == Dictionaries.pageSize & resultCode == 1004;
        if (isPickSuccess) {
            if (data != null) {
                ArrayList<com.lzy.imagepicker.bean.ImageItem> images =
                        (ArrayList<com.lzy.imagepicker.bean.ImageItem>) data.getSerializableExtra("extra_result_items");
                // Only the first returned item's path is kept.
                pickedPhotoPath = images.get(0).path;
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds the JSON from the current field text at call time, so it must run after onCreate has
     * bound num and parkingSpace.
     */
    public void submit() {
        if (updateMode == 1) {
            // 点击进入添加车辆功能，表示是编辑状态
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("vehicleNumber", num.getText().toString());
                jsonObject.put("parkingSpace", parkingSpace.getText().toString());
                // isPublic is taken from the loaded vehicle so an edit keeps its current value,
                // whereas the add branch always sends the string "1".
                jsonObject.put("isPublic", vehicle.getIsPublic());
                jsonObject.put("photo", photoUrl);
            } catch (JSONException e) {
                // If put fails, the error is only printed and the request still goes out with
                // whatever keys were added before the failure.
                e.printStackTrace();
            }
            SyrorixHttpClient client = new SyrorixHttpClient();
            String url = "/xilin/user/vehicle/{id}/modify/";
            // The id placeholder is filled from the intent extra. For example, id 42 gives
            // "/xilin/user/vehicle/42/modify/", and a missing extra gives ".../0/modify/".
            url = url.replace("{id}", getIntent().getIntExtra("id", 0) + "");
            client.postJson(this, url, jsonObject, new AddCarCallback(this));
        } else {
            // 新增车辆信息模式
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("vehicleNumber", num.getText().toString());
                jsonObject.put("isPublic", "1");
                jsonObject.put("parkingSpace", parkingSpace.getText().toString());
                jsonObject.put("photo", photoUrl);
                // A new vehicle is sent with id 0.
                jsonObject.put("id", 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SyrorixHttpClient client = new SyrorixHttpClient();
            // Add and modify use different callback classes, so each outcome is handled by its own
            // type.
            client.postJson(this, "/xilin/user/vehicle/add/", jsonObject, new AddCarCallback2(this));
        }

    }
}
