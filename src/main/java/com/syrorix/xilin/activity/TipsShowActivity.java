package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

/**
 * Shows the intent's "tips" text as a read-only TextView under the "title" extra. The right-hand
 * button is wired to TipsShowFinishListener, and the left cross icon to TipsCloseClickListener.
 */
public class TipsShowActivity extends AuthBaseActivity {
    CustTitle title;
    TextView tips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_tipsshow);
        ButterKnife.bind(this);
        title.setLeftImage(R.drawable.ic_cross);
        title.setRightText("确定");
        title.setOnClickRightListener(new TipsShowFinishListener(TipsShowActivity.this));
        title.setCenterText(getIntent().getStringExtra("title"));
        title.setOnClickLeftListener(new TipsCloseClickListener(this));
        tips.setText(getIntent().getStringExtra("tips"));
    }
}
