/*
 * Shows a small menu with three entries, each opening a different committee screen. onCreate sets
 * up the title bar, and onClick maps the clicked view id to the activity to start.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.R;

public class YeweihuiNotifyAdministratorActivity extends AuthBaseActivity {

    CustTitle title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yeweihui_notify_administrator);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("通知管理员");
        title.setOnClickLeftListener(new CustTitle.OnClickLeftListener() {
            @Override
            public void OnClickLeft() {
                YeweihuiNotifyAdministratorActivity.this.finish();
            }
        });
    }

    /**
     * An id that matches none of the three entries leaves intent null, and nothing happens.
     */
    public void onClick(View view) {
        Intent intent = null;
        int id = view.getId();
        if (id == 2131296596) {
            intent = new Intent(YeweihuiNotifyAdministratorActivity.this, YeweihuiChengliLiuchengActivity.class);
        } else if (id == 2131298143) {
            intent = new Intent(YeweihuiNotifyAdministratorActivity.this, YeweihuiTixingTipsActivity.class);
        } else if (id == 2131298151) {
            intent = new Intent(YeweihuiNotifyAdministratorActivity.this, YeweihuiTongzhiGuanliyuanActivity.class);
        }

        if (null != intent) {
            // Starting a screen also finishes this one, so the back button does not return to the
            // menu.
            startActivity(intent);
            YeweihuiNotifyAdministratorActivity.this.finish();
        }
    }
}
