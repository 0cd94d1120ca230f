/*
 * Fills the booking form from the launching intent and the signed-in User, then posts the order as
 * JSON when the commit button is pressed. onCreate must run first: it sizes the cover, fills the
 * fields and builds the date picker that the service-time row later shows. onClick is reached
 * through the listeners that BookingActivity_ViewBinding sets; it checks the phone field, disables
 * the button and hands the reply to BookingCallback. onDateSet is the picker's callback and only
 * rewrites the service-time text, which onClick later reads.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CircleImageView;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ImageLoader2;
import com.syrorix.xilin.util.SyrorixHttpClient;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import com.syrorix.xilin.R;

/**
 * Form for booking a neighbour's service. Its extras ("id", "title", "costs", "price", "userid",
 * "avator", "username", "coverimg") come from ServiceDetailActivity. The form shares its layout
 * with the help-response form (QiuzhuResponseActivity): the cost row shows the service's cost,
 * the tips field takes the buyer's message. A booked order opens as the buyer's order detail
 * (BookingCallback).
 */
public class BookingActivity extends AuthBaseActivity implements com.jzxiang.pickerview.listener.OnDateSetListener {

    CustTitle title;
    TextView serviceTitle;
    TextView serviceCost;
    TextView tips;
    TextView connectName;
    TextView phoneNumber;
    TextView serviceAddress;
    LinearLayout serviceCostContainer;
    TextView commitBooking;
    LinearLayout opBtnContainer;
    ImageView coverImgView;
    CircleImageView avator;
    TextView userName;
    TextView serviceTime;
    RelativeLayout serviceTimeContainer;

    com.jzxiang.pickerview.TimePickerDialog datePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qiuzhu_response);
        ButterKnife.bind(this);

        ViewGroup.LayoutParams layoutParams = coverImgView.getLayoutParams();
        // Keeps the cover at a 75:41 width-to-height ratio. On a 1080-pixel-wide screen the height
        // is 1080 * 41 / 75 = 590.4, truncated to 590.
        layoutParams.height = (int) (AppUtils.getScreenWidth(this) * 41f / 75f);
        coverImgView.setLayoutParams(layoutParams);

        title.setLeftImage(2131230937);
        title.setCenterText("预约服务");
        title.setOnClickLeftListener(new BookingCloseClickListener(this));

        serviceTitle.setText(getIntent().getStringExtra("title"));
        userName.setText(getIntent().getStringExtra("username"));
        serviceCost.setText(getIntent().getStringExtra("costs"));
        // Disabled so the cost from the "costs" extra stays as shown. The cost is not part of the
        // JSON that onClick sends.
        serviceCost.setEnabled(false);
        serviceTime.setText("不限");
        ImageLoader2.loadRoundedUrl(this, getIntent().getStringExtra("avator"), avator);
        ImageLoader2.loadAvatarUrl(this, getIntent().getStringExtra("coverimg"), coverImgView);

        connectName.setText(User.getInstance().getName());
        phoneNumber.setText(User.getInstance().getPhoneNumber());
        // Every community whose id, as a string, equals the current community id overwrites the
        // address, so the last match wins. With no match the address keeps its layout text, and
        // onClick sends that text.
        for (User.CommunitiesBean bean : User.getInstance().getCommunities()) {
            if (TextUtils.equals("" + bean.getId(), User.getInstance().getCurrentCommunityId())) {
                serviceAddress.setText(bean.getName() + bean.getAddress());
            }
        }

        com.jzxiang.pickerview.TimePickerDialog.Builder builder = new com.jzxiang.pickerview.TimePickerDialog.Builder();
        // The picker accepts times from now to one year ahead. The L suffix makes 365 * 24 * 3600
        // * 1000 = 31,536,000,000 a long, which would overflow as an int.
        builder.setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择服务时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(System.currentTimeMillis() + 365L * 24 * 3600 * 1000)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setType(com.jzxiang.pickerview.data.Type.ALL);
        datePicker = builder.build();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commit_booking:
                // Only the phone is checked. The name, address and tips may be empty and are sent
                // as they are.
                if (TextUtils.isEmpty(phoneNumber.getText().toString())) {
                    Toast.makeText(this, "请填写联系电话", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Enabled again by BookingCallback.onFinish, so a failed booking can be retried.
                commitBooking.setEnabled(false);
                JSONObject json = new JSONObject();
                try {
                    // A missing "id" extra sends 0 as the help id, and dealNumber is always 1.
                    json.put("mutualHelpId", getIntent().getIntExtra("id", 0));
                    json.put("dealNumber", 1);
                    // The default "不限", shown until a date is picked, is sent as an empty string.
                    // A picked time is sent in the yyyy-MM-dd HH:mm text that onDateSet wrote.
                    json.put("serviceTime", "不限".equals(serviceTime.getText().toString()) ? "" : serviceTime.getText().toString());
                    json.put("remarks", tips.getText().toString());
                    json.put("contact", connectName.getText().toString());
                    json.put("phoneNumber", phoneNumber.getText().toString());
                    json.put("address", serviceAddress.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                new SyrorixHttpClient().postJson(this, "/xilin/orderMutualHelp/add/", json, new BookingCallback(this));
                break;
            case R.id.serviceorder_container_04_service_time_container:
                datePicker.show(getSupportFragmentManager(), "all");
                break;
            case R.id.avator:
                // Opens the provider's page with the "userid" extra. A missing extra sends 0.
                Intent intent = new Intent(this, OtherPersonIndexActivity.class);
                intent.putExtra("id", getIntent().getIntExtra("userid", 0));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDateSet(com.jzxiang.pickerview.TimePickerDialog timePickerView, long millSeconds) {
        // Formats with the device's default locale and time zone, giving the text that onClick
        // sends as serviceTime.
        serviceTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millSeconds)));
    }
}
