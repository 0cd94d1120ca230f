/*
 * Visitor-management screen: it shows a title with a back action and puts an OthersVisitorsListFrg
 * into the content container, which does the list work.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.syrorix.im.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.fragment.OthersVisitorsListFrg;

/**
 *  访客管理界面
 */
public class VisitorComeManageActivity extends AuthBaseActivity {
    CustTitle title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_visitor_come_manage);
        // Binding follows setContentView because the title is looked up in the inflated layout.
        ButterKnife.bind(this);

        title.setLeftImage(2131230937);
        title.setCenterText("");
        title.setOnClickLeftListener(new VisitorManageBackListener(this));

        // 初始化list
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace runs on every onCreate, so after recreation a fresh fragment takes the place of
        // any restored one.
        fragmentTransaction.replace(R.id.content, new OthersVisitorsListFrg());
        // The commit is applied asynchronously, after onCreate returns.
        fragmentTransaction.commit();
    }


}
