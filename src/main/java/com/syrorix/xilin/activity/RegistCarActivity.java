/*
 * Runs the vehicle registration form: a plate-number field filtered through PlateCharFilter,
 * capped at 8 characters and tied to a vehicle keyboard helper, plus a parking-space field. The
 * title's "确定" button goes to ConfirmCarClickListener, and both fields are prefilled from the num
 * and parkingSpace intent extras.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.PlateCharFilter;
import com.syrorix.xilin.R;

public class RegistCarActivity extends AuthBaseActivity {
    CustTitle title;
    EditText num;
    EditText parkingSpace;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist_car);
        ButterKnife.bind(this);
        PlateCharFilter plateKeyboardFilter=new PlateCharFilter();
        // setText also runs through these filters, so a num extra longer than 8 characters is cut
        // to 8 when prefilled.
        num.setFilters(new InputFilter[]{plateKeyboardFilter, new InputFilter.LengthFilter(8)});
        wang.relish.widget.vehicleedittext.VehicleKeyboardHelper.bind(num);
        title.setLeftImage(2131230937);
        title.setCenterText("车辆登记");
        title.setOnClickLeftListener(new CustTitle.OnClickLeftListener() {
            @Override
            public void onClickLeft() {
                finish();
            }
        });
        title.setRightText("确定");
        title.setOnClickRightListener(new ConfirmCarClickListener(this));
        // TextUtils.isEmpty treats a missing extra and "" alike, leaving the field untouched.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("num"))){
            num.setText(getIntent().getStringExtra("num"));
        }
        if(!TextUtils.isEmpty(getIntent().getStringExtra("parkingSpace"))){
            parkingSpace.setText(getIntent().getStringExtra("parkingSpace"));
        }
    }
}
