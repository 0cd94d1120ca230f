/*
 * Shows the same invitation-code layout as the code-entry screen but binds only the title bar. It
 * sets a back icon with a close listener and the heading text. No submit handling is attached
 * here.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class InvitationCodeInputActivity extends AuthBaseActivity {
    CustTitle title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invi_input);
        ButterKnife.bind(this);
        title.setLeftImage(R.drawable.icon_back_green);
        title.setOnClickLeftListener(new InvitationCodeInputCloseListener(this));
        title.setCenterText("邀请码");
    }
}
