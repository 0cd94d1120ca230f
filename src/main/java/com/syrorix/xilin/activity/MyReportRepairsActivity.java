/*
 * Shows the user's own repair requests by putting a list fragment in mine mode into the content
 * container. The title bar's right image and left image both go to listener objects.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.syrorix.im.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.fragment.WuyeBaoxiuListFrg;

/**
 * 我的报修
 * */
public class MyReportRepairsActivity extends AuthBaseActivity {
  CustTitle title;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_suggestions);
    ButterKnife.bind(this);
    title.setLeftImage(2131230937);
    title.setCenterText("我的报修");
    title.setRightImage(R.drawable.addto);
    title.setOnClickRightListener(new RepairReportClickListener(this));
    title.setOnClickLeftListener(new MyReportRepairsBackListener(this));

    androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    WuyeBaoxiuListFrg wuyeBaoxiuListFrg = new WuyeBaoxiuListFrg();
    // setMine(true) is called before the fragment is attached.
    wuyeBaoxiuListFrg.setMine(true);
    // replace runs on every creation, including after a restore, so any fragment already in
    // R.id.content is swapped out and only one remains.
    transaction.replace(R.id.content, wuyeBaoxiuListFrg);
    transaction.commit();
  }
}
