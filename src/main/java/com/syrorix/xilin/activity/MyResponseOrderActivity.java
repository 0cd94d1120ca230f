/*
 * Hosts the list of the user's responses. It sets up the title bar and adds a MyResponseOrderFrg
 * to a container found by numeric id. The back action goes to MyResponseOrderBackListener.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.fragment.MyResponseOrderFrg;
import com.syrorix.xilin.R;

public class MyResponseOrderActivity extends AuthBaseActivity {
  CustTitle title;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_wuye_baoxiu);
    // Must follow setContentView, so the title lookup finds the view in the layout just set.
    ButterKnife.bind(this);
    title.setLeftImage(2131230937);
    title.setCenterText("我的响应");
    title.setOnClickLeftListener(new MyResponseOrderBackListener(this));
    // A new fragment is created only on first creation; a restored one is reused.
    if (savedInstanceState == null) {
      androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.add(2131296950, new MyResponseOrderFrg());
      transaction.commit();
    }
  }
}
