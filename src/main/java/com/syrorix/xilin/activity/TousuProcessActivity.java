/*
 * Shows the complaint-result screen with a close button, a confirm button and two process options;
 * each button is handled by a listener given this activity.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.R;

public class TousuProcessActivity extends AuthBaseActivity {
    CustTitle title;
    TextView wuyeHelpProcess;
    TextView kfsHelpProcess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_tousu_process);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("处理结果");
        title.setRightText("确定");
        title.setOnClickLeftListener(new ProcessCloseClickListener(TousuProcessActivity.this));
        title.setOnClickRightListener(new TousuProcessClickListener(TousuProcessActivity.this));

        // The first option, wuyeHelpProcess, starts selected, and the other keeps its state from
        // the layout.
        wuyeHelpProcess.setSelected(true);


    }
}
