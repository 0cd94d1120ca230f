/*
 * Form for applying to help prepare a neighbourhood committee. onCreate fills the form from the
 * shared User instance and the current community: a known real name is filled in and locked, and
 * the avatar, name, address and skills are shown. The apply reason is chosen on another screen and
 * comes back through onActivityResult, and the join button is wired to RealNameSubmitListener.
 * onApplySuccess replaces the form with a tip page.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.bean.UserResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.Dictionaries;
import com.syrorix.xilin.util.ImageLoader2;
import com.syrorix.xilin.R;

public class YeweihuiChoubeiActivity extends AuthBaseActivity {

    CustTitle title;
    ImageView userHeader;
    TextView userName;
    TextView address;
    TextView skills;
    TextView yeweihuiTips;
    EditText realNameInput; // 用户填写的真实名字
    TextView applyReason;
    LinearLayout nicknameContainer;
    TextView joinNow;  // 立即加入业委会
    TextView identity;
    RelativeLayout identityContainer;
    RelativeLayout applyReasonContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yeweihui_choubei);
        ButterKnife.bind(this);

        // The name is locked only when the profile already has one; otherwise the user types it
        // in.
        if (!TextUtils.isEmpty(User.getInstance().getRealname())) {
            realNameInput.setText(User.getInstance().getRealname());
            // Puts the cursor after the filled name.
            realNameInput.setSelection(realNameInput.getText().toString().length());
            realNameInput.setEnabled(false);
        }

        ImageLoader2.loadRoundedUrl(this, User.getInstance().getAvator(), userHeader);  // 加载用户头像
        userName.setText(User.getInstance().getName());
        // With no current community, the tip, address and skills keep their layout text.
        if (AppUtils.getCurrentCommunity() != null) {
            yeweihuiTips.setText("欢迎您筹备小区业委会！");
            address.setText(AppUtils.getCurrentCommunity().getAddress());
            userName.setText(User.getInstance().getName());
            String tmp = "";
            // Skills are joined with a space after each; "A" and "B" give "A B ".
            for (User.SkillsBean skillsBean : User.getInstance().getSkills()) {
                tmp += skillsBean.getDes() + " ";
            }
            skills.setText(tmp);
        }

        title.setLeftImage(2131230937);
        title.setOnClickLeftListener(new CloseClickListener(this));
        title.setCenterText("申请筹备");
        applyReasonContainer.setOnClickListener(new ApplyReasonClickListener(this));
        joinNow.setOnClickListener(new RealNameSubmitListener(this));
    }

    // 申请已提交，提示等待管理员确认
    public void onApplySuccess(UserResponse profile) {
        Intent intent = new Intent(this, TipsShowActivity.class);
        intent.putExtra("title", "申请已发出");
        intent.putExtra("tips", "您的申请已提交，等待管理员确认，感谢您对业委会的关注和支持！");
        startActivity(intent);
        // Finishing keeps Back from returning to a form already sent.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for request code statusCodeOne updates the reason, taken from the
        // "tips" extra; a cancel keeps the previous text.
        if (requestCode == Dictionaries.statusCodeOne && resultCode == RESULT_OK) {
            applyReason.setText(data.getStringExtra("tips"));
        }
    }
}
