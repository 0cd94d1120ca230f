/*
 * Shows a prompt whose two button labels and forward target depend on the choubei and adminchoubei
 * intent extras. onCreate sets the labels. onClick either closes the screen, or opens one of three
 * activities and then closes.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

/**
 * 业委会成立条件提示
 */
public class YeweihuiTixingTipsActivity extends AuthBaseActivity {

    CustTitle title;
    TextView doNotNotify;
    TextView notifyNow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixing_tips);
        ButterKnife.bind(this);
        title.setLeftImage(R.drawable.ic_arrow_back_24dp);
        title.setCenterText("成立条件");

        title.setOnClickLeftListener(new YeweihuiTixingTipsClickListener(this));

        // choubei is checked first, so if both extras are true the choubei labels win; with
        // neither set, the notify labels are used.
        if (getIntent().getBooleanExtra("choubei", false)) {
            doNotNotify.setText("不申请了");
            notifyNow.setText("确认申请");
        } else if (getIntent().getBooleanExtra("adminchoubei", false)) {
            doNotNotify.setText("不开启了");
            notifyNow.setText("确认开启");
        } else {
            doNotNotify.setText("不通知了");
            notifyNow.setText("确认通知");
        }
    }

    public void onClick(View view) {
        Intent target = null;
        switch (view.getId()) {
            // The decline button just closes with no follow-up.
            case R.id.do_not_notify: // 直接返回
                finish();
                break;
            case R.id.notify_now:
                // The extras are checked in the same order as in onCreate, so the target always
                // matches the labels shown.
                if (getIntent().getBooleanExtra("choubei", false)) {
                    target = new Intent(this, YeweihuiChoubeiActivity.class);
                } else if (getIntent().getBooleanExtra("adminchoubei", false)) {
                    target = new Intent(this, SponsorListActivity.class);
                } else {
                    target = new Intent(this, YeweihuiTixingGuanliyuanActivity.class);
                }

                break;
        }
        // Any other id leaves target null, so nothing is started and the screen stays open.
        if (target != null) {
            startActivity(target);
            finish();
        }
    }
}
