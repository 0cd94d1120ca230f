/*
 * Displays one vehicle's photo, plate number, brand and parking space, read from the car extra of
 * the launching Intent. onCreate binds the views with ButterKnife first, since every later line
 * writes into those fields. It then configures the title bar and fills the fields from the stored
 * UserDetail.Vehicle.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.UserDetail;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.ImageLoader2;
import com.syrorix.xilin.R;

public class OthersCarsDetailActivity extends AuthBaseActivity {

    CustTitle title;
    ImageView headerImg;
    TextView num;
    TextView brand;
    TextView headerRightArrow;
    RelativeLayout headerContainer;
    RelativeLayout numContainer;
    RelativeLayout brandContainer;
    TextView parkingPlace;
    RelativeLayout parkingPlaceContainer;
    UserDetail.Vehicle car;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_others_cars_detail);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("座驾");
        title.setOnClickLeftListener(new OthersCarsDetailFinishListener(this));

        // Precondition: the car extra must be present and getBrand must return non-null, because
        // the lines below dereference both without a check.
        car = (UserDetail.Vehicle) getIntent().getSerializableExtra("car");
        ImageLoader2.loadCircleUrl(this, car.getPhoto(), headerImg);
        num.setText(car.getVehicleNumber());
        brand.setText(car.getBrand().getName());
        // A null or empty parking space shows the fallback text 无. For example, "" becomes 无,
        // while "B2-15" is shown as is.
        parkingPlace.setText(TextUtils.isEmpty(car.getParkingSpace())? "无" : car.getParkingSpace());
    }

}
