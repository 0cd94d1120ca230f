/*
 * Repair screen that sets up a title bar with back and add actions. It then puts a new
 * WuyeTousuFrg into the content container.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.fragment.WuyeTousuFrg;
import com.syrorix.xilin.R;

public class WuyeBaoxiuActivity extends AuthBaseActivity {
    CustTitle title;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_wuye_baoxiu);
        ButterKnife.bind(this);
        this.title.setLeftImage(2131230937);
        this.title.setCenterText("报修");
        this.title.setRightImage(R.drawable.addto);
        this.title.setOnClickRightListener(new WuyeBaoxiuClickListener(this));
        this.title.setOnClickLeftListener(new WuyeBaoxiuFinishListener(this));
        // replace swaps out any fragment already in that container. commit schedules the change
        // rather than running it at once.
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(2131296950, new WuyeTousuFrg());
        transaction.commit();
    }
}
