/*
 * Feedback form screen. It binds the title bar and two text fields through ButterKnife, labels the
 * bar, and hands the submit and back taps to FeedbackSubmitClickListener and
 * FeedbackCloseListener, each built with this activity.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class FeedbackActivity extends AuthBaseActivity {

    CustTitle title;

    EditText feedbackTitle;

    EditText feedbackContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Must run before title is used, since the binding is what assigns the view fields.
        ButterKnife.bind(this);
        title.setLeftImage(R.drawable.ic_back_pink_small);
        title.setCenterText("意见反馈");
        title.setRightText("提交");
        title.setOnClickRightListener(new FeedbackSubmitClickListener(this));
        title.setOnClickLeftListener(new FeedbackCloseListener(this));
    }
}
