/*
 * Hosts the visit-management screen: binds the title, sets its back handler and places a new
 * MyVisitorsRecordListFrg into the content container.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.syrorix.im.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.fragment.MyVisitorsRecordListFrg;

/*
* 拜访管理
* */
public class VisitorGoManageActivity extends AuthBaseActivity {

    CustTitle title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitor_go_manage);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("拜访管理");
        title.setOnClickLeftListener(new VisitorGoManageBackListener(this));
        androidx.fragment.app.FragmentManager fragmentManager =getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        MyVisitorsRecordListFrg frg=new MyVisitorsRecordListFrg();
        // replace removes any fragment already in that container before adding this one.
        transaction.replace(R.id.content, frg);
        transaction.commit();

    }
}
