/*
 * Sets up the title bar of the user verification review screen and places a fresh UserConfirmFrg
 * as its body; the back action goes to UserConfirmBackListener.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.syrorix.im.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.fragment.UserConfirmFrg;

/**
 * Host for user verification review. Its body is a UserConfirmFrg placed in R.id.content from
 * com.syrorix.im.R.
 */
public class UserConfirmActivity extends AuthBaseActivity {
    CustTitle title;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_user_confirm);
        // Binding has to follow setContentView, because title is set only by the binder and is
        // used on the next line.
        ButterKnife.bind(this);
        this.title.setLeftImage(2131230937);
        this.title.setCenterText("用户认证审核");
        this.title.setOnClickLeftListener(new UserConfirmBackListener(this));
        // replace removes whatever fragment is already in the container, so one UserConfirmFrg is
        // left after each onCreate.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, new UserConfirmFrg());
        transaction.commit();
    }
}
