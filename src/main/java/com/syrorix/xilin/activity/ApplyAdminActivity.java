/*
 * Shows the form for applying to become a community admin, prefilled from the User singleton and
 * the current community. onCreate binds the views, locks the real-name field when a real name is
 * already stored, and attaches listeners to the title, cancel and join buttons. onApplySuccess,
 * also reached through onPublishSuccess, opens ApplyAdminSuccessActivity and closes this form.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.bean.UserResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ImageLoader2;
import com.syrorix.xilin.R;

public class ApplyAdminActivity extends AuthBaseActivity {
    CustTitle title;
    ImageView userHeader;
    TextView userName;
    TextView yeweihuiTips;
    EditText realNameInput;
    LinearLayout nicknameContainer;
    EditText applyReason;
    LinearLayout applyReasonContainer;
    TextView cancel;
    TextView joinNow;

    /**
     * finish() after starting the success screen removes the form from the back stack, so Back
     * does not return to it.
     */
    public void onApplySuccess(UserResponse res) {
        startActivity(new Intent(this, ApplyAdminSuccessActivity.class));
        finish();
    }

    /**
     * Gives the same outcome as onApplySuccess.
     */
    public void onPublishSuccess(UserResponse res) {
        onApplySuccess(res);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_admin);
        ButterKnife.bind(this);

        // A stored real name is shown read-only; with none, the field stays empty and editable.
        if(!TextUtils.isEmpty(User.getInstance().getRealname())){
            realNameInput.setText(User.getInstance().getRealname());
            realNameInput.setEnabled(false);
        }

        ImageLoader2.loadRoundedUrl(this, User.getInstance().getAvator(), userHeader);
        userName.setText(User.getInstance().getName());
        // With a current community, the name line gets its address as a prefix and a welcome tip
        // is shown; otherwise the plain name set above stays.
        if (AppUtils.getCurrentCommunity() != null) {
            yeweihuiTips.setText("欢迎您申请小区管理员！");
            userName.setText(AppUtils.getCurrentCommunity().getAddress() + " " + User.getInstance().getName());
        }

        // Puts the cursor after any existing reason text.
        applyReason.setSelection(applyReason.getText().toString().length());

        title.setLeftImage(2131230937);
        title.setOnClickLeftListener(new ApplyAdminFinishListener(this));
        title.setCenterText("申请小区管理员");

        cancel.setOnClickListener(new ApplyAdminCancelClickListener(this));

        joinNow.setOnClickListener(new ApplyAdminClickListener(this));
    }
}
