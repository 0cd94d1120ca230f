/*
 * Private settings screen that shows whether real-name verification, face registration and vehicle
 * registration are done for the current user. Each of its three rows opens the matching flow. The
 * labels are computed from the User singleton in refreshStatusTexts, which onCreate calls once
 * after binding, so the bound TextViews must exist before it runs. Row taps go through
 * onViewClicked, which first checks the PRIVATE_SETTING right and shows the auth status dialog
 * instead of navigating when that right is not HAS_RIGHT.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.PermissionChecker;

public class PrivateSettingActivity extends AuthBaseActivity {
    CustTitle title;
    TextView realNameConfirmNow;
    LinearLayout realNameConfirmContainer;
    TextView registFaceNow;
    LinearLayout registFaceContainer;
    TextView registCarsNow;
    LinearLayout registCarsContainer;

    /**
     * Sets each status label from the current User fields: an empty id number or face means the
     * "do it now" text, and a filled one means the "done" text.
     */
    public void refreshStatusTexts() {
        if (TextUtils.isEmpty(User.getInstance().getIdnumber())) {
            realNameConfirmNow.setText("立即认证");
        }
        else {
            realNameConfirmNow.setText("已认证");
        }

        if (TextUtils.isEmpty(User.getInstance().getFace())) {
            registFaceNow.setText("立即采集");
        } else {
            registFaceNow.setText("已采集");
        }

        // A null vehicle list and an empty one both show the add prompt, and only a list with at
        // least one vehicle shows the added text.
        if (User.getInstance().getVehicles() == null) {
            registCarsNow.setText("立即添加");
        }
        else {
            if(User.getInstance().getVehicles().size() <= 0) {
                registCarsNow.setText("立即添加");
            }
            else {
                registCarsNow.setText("已添加");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_private_setting);
        ButterKnife.bind(this);

        title.setLeftImage(R.mipmap.ic_back);
        title.setCenterText("隐私设置");
        title.setOnClickLeftListener(new PrivateSettingBackListener(this));

        refreshStatusTexts();
    }

    /**
     * Dispatches by view id. All three rows apply the same PRIVATE_SETTING right check and return
     * early when it fails, so no navigation happens without the right.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.real_name_confirm_container:
                if (PermissionChecker.getRight(PermissionChecker.PRIVATE_SETTING) != RoleType.HAS_RIGHT) {
                    showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.PRIVATE_SETTING));
                    return;
                }
                // With no id number it opens the verification form with flag 1; otherwise it opens
                // the success page.
                if (TextUtils.isEmpty(User.getInstance().getIdnumber())) {
                    Intent intent = new Intent(this, RealNameConfirmActivity.class);
                    intent.putExtra("flag", 1);
                    startActivity(intent);
                }
                else {
                    startActivity(new Intent(this, RealNameConfirmSuccessfullActivity.class));
                }
                break;
            case R.id.regist_cars_container:
                if (PermissionChecker.getRight(PermissionChecker.PRIVATE_SETTING) != RoleType.HAS_RIGHT) {
                    showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.PRIVATE_SETTING));
                    return;
                }
                startActivity(new Intent(this, NewCarListActivity.class));
                break;
            case R.id.regist_face_container:
                if (PermissionChecker.getRight(PermissionChecker.PRIVATE_SETTING) != RoleType.HAS_RIGHT) {
                    showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.PRIVATE_SETTING));
                    return;
                }
                // Same split for the face: no stored face opens the registration screen with flag
                // 1, and a stored face opens the success page.
                if (TextUtils.isEmpty(User.getInstance().getFace())) {
                    Intent intent = new Intent(this, VisitorFaceRegistActivity.class);
                    intent.putExtra("flag", 1);
                    intent.putExtra("face", User.getInstance().getFace());
                    startActivity(intent);
                }
                else {
                    startActivity(new Intent(this, RegistFaceSuccessfullActivity.class));
                }
                break;
        }
    }
}
