/*
 * Form for answering a help request. It shows the title, publisher, time and cover image passed in
 * as intent extras, prefills the contact name, phone and community address from the current User,
 * and posts the form as JSON. onCreate sets up the cover size, the reward filters and the
 * prefilled values, and it hides the reward row when isFree is "0". The booking button's click
 * sends the post, and QiuzhuResponseHandler handles the result.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CircleImageView;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.util.ImageLoader2;
import com.syrorix.xilin.util.NumberInputFilter;

import org.json.JSONException;
import org.json.JSONObject;
import com.syrorix.xilin.R;

public class QiuzhuResponseActivity extends AuthBaseActivity {

    public void onClick(View v) {
        switch (v.getId()){
            case R.id.commit_booking:
                // Disabled before the request is sent, so further taps cannot post again while the
                // request is in flight.
                commitBooking.setEnabled(false);

                JSONObject json = new JSONObject();

                try {
                    json.put("helpId", getIntent().getIntExtra("id", 0));
                    // The reward is sent as the field's text, which the filters set in onCreate
                    // limit to 10 characters.
                    json.put("reward", serviceCost.getText().toString());
                    json.put("remarks", tips.getText().toString());
                    json.put("contact", connectName.getText().toString());
                    json.put("phoneNumber", phoneNumber.getText().toString());
                    json.put("address", serviceAddress.getText().toString());

                    Log.d("nfnf", json.toString());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                new SyrorixHttpClient()
                        .postJson(QiuzhuResponseActivity.this,
                                "/xilin/responseSeekHelp/ordering/",
                                json,
                                new QiuzhuResponseHandler(this));
                break;
        }
    }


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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qiuzhu_response);

        ButterKnife.bind(this);



        ViewGroup.LayoutParams layoutParams = coverImgView.getLayoutParams();

        // Keeps the cover at a 75:41 width-to-height ratio. For example, a 1080-pixel screen gives
        // 1080 * 41 / 75 = 590.4, which the cast cuts down to 590.
        layoutParams.height = (int) (AppUtils.getScreenWidth(QiuzhuResponseActivity.this)*41f/75f);

        coverImgView.setLayoutParams(layoutParams);

        serviceCost.setFilters(new InputFilter[]{new NumberInputFilter(), new InputFilter.LengthFilter(10)});

        title.setLeftImage(2131230937);
        title.setCenterText("求助响应");
        title.setOnClickLeftListener(new QiuzhuBackListener(this));

        serviceTitle.setText(getIntent().getStringExtra("title"));
        userName.setText(getIntent().getStringExtra("username"));
        serviceTime.setText(getIntent().getStringExtra("time"));

        ImageLoader2.loadRoundedUrl(this, getIntent().getStringExtra("avator"), avator);
        ImageLoader2.loadAvatarUrl(this, getIntent().getStringExtra("img"), coverImgView);


        // isFree is read as a string: "0" hides the reward input, while a missing extra leaves it
        // shown.
        if("0".equals(getIntent().getStringExtra("isFree"))){
            serviceCostContainer.setVisibility(View.GONE);
        }

        connectName.setText(User.getInstance().getName());
        phoneNumber.setText(User.getInstance().getPhoneNumber());

        User.CommunitiesBean communitiesBean = null;
        // Finds the community whose id matches the current community id. parseInt throws if that
        // id is not numeric, and when ids repeat the last match wins.
        for(User.CommunitiesBean bean : User.getInstance().getCommunities()){

            if(bean.getId()== Integer.parseInt(User.getInstance().getCurrentCommunityId())){
                communitiesBean = bean;
            }
        }

        // With no match, the address field keeps its layout text. Name and address are joined with
        // no separator.
        if(communitiesBean!=null){
            serviceAddress.setText(communitiesBean.getName()+communitiesBean.getAddress());
        }
    }


}
