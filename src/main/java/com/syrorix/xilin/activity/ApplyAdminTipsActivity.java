/*
 * Shows the admin-recruitment tips page and decides what the apply button does. Current admins get
 * a toast, and users without the APPLY_ADMIN right get the auth status dialog for that right.
 * Everyone else is sent to ApplyAdminActivity.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.PermissionChecker;

public class ApplyAdminTipsActivity extends AuthBaseActivity {

    CustTitle title;

    TextView tips;

    ImageView tipsPic;

    TextView applyNow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_admin_tips);
        ButterKnife.bind(this);
        title.setLeftImage(R.drawable.nav_back);
        title.setCenterText("招募小区管理员");
        title.setOnClickLeftListener(new ApplyAdminTipsFinishListener(this));

        // The cast requires tipsPic's parent to be a LinearLayout; under any other parent, this
        // line throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tipsPic.getLayoutParams();
        // Sizes the picture to the screen width at a 1125:600 ratio, so a 1080 px wide screen
        // gives 1080 * 600 / 1125 = 576 px. Multiplying before dividing keeps integer division
        // from turning 600 / 1125 into 0.
        layoutParams.height = AppUtils.getScreenWidth(this) * 600 / 1125;
        tipsPic.setLayoutParams(layoutParams);
    }

    public void onViewClicked() {
        if (AppUtils.isAdmin()) {
            Toast.makeText(this, "您已经是管理员了！", Toast.LENGTH_SHORT).show();
        } else if (PermissionChecker.getRight(
                PermissionChecker.APPLY_ADMIN) != RoleType.HAS_RIGHT) {
            showAuthStatusDialog(PermissionChecker.getRight(
                    PermissionChecker.APPLY_ADMIN));
        } else {
            startActivity(new Intent(this, ApplyAdminActivity.class));
        }
    }
}
