/*
 * Shows the confirmation screen after an admin application. onCreate inflates the layout and binds
 * the views with ButterKnife. It then sets the title bar's back arrow and right-hand confirm text,
 * each with its own listener, and fills in the avatar and name from the User singleton.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ImageLoader2;

public class ApplyAdminSuccessActivity extends AuthBaseActivity {
    CustTitle title;

    ImageView userHeader;

    TextView userName;

    TextView successTips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_admin_success);
        // Binding has to follow setContentView, because title, userHeader and userName stay null
        // until ButterKnife finds them in the inflated layout.
        ButterKnife.bind(this);
        title.setLeftImage(R.drawable.nav_back);
        title.setCenterText("提交成功");
        title.setOnClickLeftListener(new ApplyAdminSuccessClickListener(this));

        title.setRightText("确定");
        title.setOnClickRightListener(new ApplyAdminFinishClickListener(this));

        ImageLoader2.loadAvatar(this,
                User.getInstance().getAvator(), userHeader);
        // Shows the current house address, a space, then the user's name.
        // When there is no current community, only the user's name is shown.
        userName.setText((AppUtils.getCurrentCommunity() != null
                ? AppUtils.getCurrentCommunity().getAddress() + " " : "")
                + User.getInstance().getName());
    }
}
