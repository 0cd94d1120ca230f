/*
 * Landing screen for a community without an owners' committee. It names the current community and
 * offers three paths: open a committee, start preparation, or read the committee knowledge pages.
 * The first two are gated by PermissionChecker; without HAS_RIGHT, the screen passes the returned
 * right to showAuthStatusDialog and stays put. Admins see different button labels, and for
 * preparation they reach the tips page with the "adminchoubei" extra instead of "choubei".
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.PermissionChecker;

import java.util.List;

public class YeweihuiNotFoundActivity extends AuthBaseActivity {
    CustTitle title;
    TextView yeweihuiName;
    LinearLayout yeweihuiKnowledgeTips;
    TextView yeweihuiHadFound;
    TextView yeweihuiHaveNoFound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yeweihui_not_found);
        ButterKnife.bind(this);

        title.setLeftImage(R.drawable.b_title_back);
        title.setCenterText("业主大会");
        title.setOnClickLeftListener(new YeweihuiNotFoundClickListener(this));

        // Picks the community whose id equals the current community id parsed as an int. If the id
        // is not numeric, this throws NumberFormatException. If no community matches, the name
        // view keeps its layout text; if several match, the last one wins.
        User.CommunitiesBean currentCommunity = null;
        List<User.CommunitiesBean> communities = User.getInstance().getCommunities();
        for (User.CommunitiesBean community : communities) {
            if (community.getId() == Integer.parseInt(User.getInstance().getCurrentCommunityId())) {
                currentCommunity = community;
            }
        }
        if (null != currentCommunity) {
            yeweihuiName.setText(currentCommunity.getName() + "业主委员会");
        }
        ViewGroup.LayoutParams layoutParams = yeweihuiName.getLayoutParams();

        // The name banner and the tips block both get a height of a quarter of the screen width,
        // using integer division; for example, 1080 / 4 = 270 pixels.
        layoutParams.height = AppUtils.getScreenWidth(this) / 4 ;
        yeweihuiName.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = yeweihuiKnowledgeTips.getLayoutParams();
        layoutParams1.height = AppUtils.getScreenWidth(this) / 4;
        yeweihuiKnowledgeTips.setLayoutParams(layoutParams1);

        if(AppUtils.isAdmin()){
            yeweihuiHadFound.setText("开启业委会");
            yeweihuiHaveNoFound.setText("开启筹备");
        }

    }

    public void onClick(View view) {
       // intent stays null for unhandled ids, so nothing starts; both permission-denied branches
       // return before reaching startActivity.
       Intent intent = null;
        switch (view.getId()) {

            case R.id.yeweihui_had_found:
                if(PermissionChecker.getRight(PermissionChecker.OPEN_COMMITTEE) == RoleType.HAS_RIGHT)
                    intent = new Intent(this, YeweihuiKaiqiFirstStepActivity.class);
                else {
                    showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.OPEN_COMMITTEE));
                    return;
                }
                break;
            case R.id.yeweihui_have_no_found:
                if(PermissionChecker.getRight(PermissionChecker.PREPARE_COMMITTEE) == RoleType.HAS_RIGHT) {
                    // Admins start the tips page right here and return, so the shared
                    // startActivity at the end is skipped for them.
                    if(AppUtils.isAdmin()){
                        intent = new Intent(this, YeweihuiTixingTipsActivity.class);
                        intent.putExtra("adminchoubei", true);
                        startActivity(intent);
                        return;
                    }
                     intent = new Intent(this, YeweihuiTixingTipsActivity.class);
                        intent.putExtra("choubei", true);
                }else {
                    showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.PREPARE_COMMITTEE));
                    return;
                }
                break;
            case R.id.yeweihui_knowledge_tips:
                intent = new Intent(this, YeweihuiKnoledgeActivity.class);
                break;
        }
        if (null != intent)
            startActivity(intent);

    }
}
