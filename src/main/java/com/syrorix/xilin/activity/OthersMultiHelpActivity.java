/*
 * Hosts an OthersLinliFuwuListFrg for one user's entries inside a titled screen. After ButterKnife
 * binds the title, onCreate sets up the title bar. It then replaces the content container with a
 * new fragment configured with filter type 1 and the userid extra.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.syrorix.im.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.fragment.OthersLinliFuwuListFrg;

public class OthersMultiHelpActivity extends AuthBaseActivity {

    CustTitle title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_suggestions);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("服务");
        title.setOnClickLeftListener(new OthersMultiHelpBackListener(this));

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        OthersLinliFuwuListFrg fragment = new OthersLinliFuwuListFrg();
        fragment.setFilterType(1);
        // A missing userid extra defaults to 0.
        fragment.setUserId(getIntent().getIntExtra("userid",0));
        // replace removes any fragment already in the content container before adding this one;
        // commit schedules the change rather than applying it immediately.
        transaction.replace(R.id.content,fragment);
        transaction.commit();
    }
}
