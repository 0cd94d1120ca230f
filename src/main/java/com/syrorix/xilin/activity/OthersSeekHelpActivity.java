/*
 * Hosts a LinliQiuzhuListFrg for one user inside a titled screen; the title, list type and user
 * all come from Intent extras. The title bar is configured after ButterKnife binds it. The content
 * container is then replaced with a freshly configured fragment.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.syrorix.im.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.fragment.LinliQiuzhuListFrg;

public class OthersSeekHelpActivity extends AuthBaseActivity {

    CustTitle title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_suggestions);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        // A null or empty title extra falls back to 求助信息.
        title.setCenterText(TextUtils.isEmpty(getIntent().getStringExtra("title"))? "求助信息" : getIntent().getStringExtra("title"));
        title.setOnClickLeftListener(new OthersSeekHelpFinishListener(this));

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        LinliQiuzhuListFrg fragment = new LinliQiuzhuListFrg();
        // A missing flag defaults to 1, and a missing userid defaults to 0.
        fragment.setListType(getIntent().getIntExtra("flag",1));
        fragment.setUserId(getIntent().getIntExtra("userid",0));
        transaction.replace(R.id.content,fragment);
        transaction.commit();
    }
}
