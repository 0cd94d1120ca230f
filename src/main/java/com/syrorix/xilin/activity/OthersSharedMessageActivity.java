/*
 * Hosts a ShareMessageFrg in mode 1 for the user given by the userid extra, under a title bar set
 * up after ButterKnife binding. When that id equals User.getInstance().getId(), the title also
 * gets a right-hand image and a click listener built with this activity.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.syrorix.im.R;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.fragment.ShareMessageFrg;

public class OthersSharedMessageActivity extends AuthBaseActivity {

    CustTitle title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_suggestions);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("分享");
        title.setOnClickLeftListener(new OthersSharedMessageFinishListener(this));
        // only the owner of the list may publish a new share
        if (User.getInstance().getId() == getIntent().getIntExtra("userid",0)){
            title.setRightImage(R.drawable.addto);
            title.setOnClickRightListener(new SharePublishClickListener(this));
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        ShareMessageFrg fragment = new ShareMessageFrg();
        fragment.setMode(1);
        // The same userid extra used for the check above is passed to the fragment, so the
        // button's presence and the listed user always agree.
        fragment.setUserId(getIntent().getIntExtra("userid",0));
        transaction.replace(R.id.content,fragment);
        transaction.commit();
    }

}
