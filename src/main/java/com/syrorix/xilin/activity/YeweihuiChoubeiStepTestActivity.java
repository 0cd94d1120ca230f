/*
 * Test screen that fills a horizontal step indicator with four fixed steps and styles it. Its
 * title bar's left button closes the screen. No network request or shared state is involved.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.StepBean;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.HorizontalStepView;

import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;

public class YeweihuiChoubeiStepTestActivity extends AuthBaseActivity {

    CustTitle title;
    HorizontalStepView stepView6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yeweihui_choubei_step_test);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("业委会筹备");
        title.setOnClickLeftListener(new CustTitle.onClickLeft() {
            @Override
            public void onClickLeft() {
                finish();
            }
        });
        // Fixed states 1, 1, 0 and -1. The main step screen only ever produces 1 or -1 from server
        // status, so this list also shows how state 0 looks.
        List<StepBean> stepBeanList = new ArrayList<>();
        StepBean stepBean0 = new StepBean("第一步", 1);
        StepBean stepBean1 = new StepBean("第二步", 1);
        StepBean stepBean2 = new StepBean("第三步", 0);
        StepBean stepBean3 = new StepBean("第四步", -1);
        stepBeanList.add(stepBean0);
        stepBeanList.add(stepBean1);
        stepBeanList.add(stepBean2);
        stepBeanList.add(stepBean3);

        // Same styling chain as the main step screen, but with different icon values and
        // StepTestClickListener as the step listener. setStepWidth is not called first here.
        stepView6.setSteps(stepBeanList).setTextSize(13)
                .setCompletedLineColor2(ContextCompat.getColor(this, android.R.color.white))
                .setUnCompletedLineColor2(ContextCompat.getColor(this, 2131099981))
                .setSelectedTextColor(ContextCompat.getColor(this, android.R.color.white))
                .setUnselectedTextColor(ContextCompat.getColor(this, 2131099981))
                .setCompleteIcon2(ContextCompat.getDrawable(this, 2131230982))
                .setDefaultIcon2(ContextCompat.getDrawable(this, 2131230998))
                .setAttentionIcon2(ContextCompat.getDrawable(this, 2131230867))
                .setStepListener(new StepTestClickListener(this));
    }
}
