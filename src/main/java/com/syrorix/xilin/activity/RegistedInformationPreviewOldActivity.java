/*
 * Shows a registration profile passed in the data extra. onCreate binds the views and sets the
 * title. It loads the face image, falling back to the avatar, fills name, ID number and phone, and
 * maps the numeric identity to a label. The re-register button appears only when the profile
 * allows changes; its taps go to PreviewNextStepListener.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.UserProfile;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.ImageLoader2;

/**
 * 展示传入的登记信息
 */
public class RegistedInformationPreviewOldActivity extends AuthBaseActivity {

    CustTitle title;
    ImageView userHeader;
    TextView name;
    TextView idNum;
    TextView identity;
    TextView reRegist;
    TextView phoneNum;

    UserProfile registInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist_registed_preview_old);

        ButterKnife.bind(this);
        title.setLeftImage(R.drawable.icon_back);
        title.setCenterText("信息登记");
        // The data extra must hold a UserProfile, because every later line reads registInfo
        // without a null check.
        registInfo = (UserProfile) getIntent().getSerializableExtra("data");

        title.setOnClickLeftListener(new RegistedInfoBackListener(this));
        // An empty face falls back to the avatar URL, so a profile without a face photo still
        // shows a picture.
        if (TextUtils.isEmpty(registInfo.getFace())) {
            ImageLoader2.loadUrl(this, registInfo.getAvatar(), userHeader);
        } else {
            ImageLoader2.loadUrl(this, registInfo.getFace(), userHeader);
        }
        name.setText(registInfo.getName());
        idNum.setText(registInfo.getIdnumber());
        phoneNum.setText(registInfo.getPhoneNumber());
        String iden = null;
        // Codes 1 to 6 map to owner, tenant, property registrant, property staff, frequent visitor
        // and courier; any other value, such as 0, shows the unknown label.
        switch (registInfo.getIdentity()) {
            case 1:
                iden = "业主";
                break;
            case 2:
                iden = "租客";
                break;
            case 3:
                iden = "产权登记人";
                break;
            case 4:
                iden = "物业";
                break;
            case 5:
                iden = "常访亲友";
                break;
            case 6:
                iden = "快递员";
                break;
            default:
                iden = "未知";
                break;
        }
        identity.setText(iden);
        // The listener below is set in both cases, but it can only be tapped when allowModify
        // makes the button visible.
        if (registInfo.isAllowModify()) {
            reRegist.setVisibility(View.VISIBLE);
        } else {
            reRegist.setVisibility(View.GONE);
        }
        reRegist.setOnClickListener(new PreviewNextStepListener(this));
    }
}
