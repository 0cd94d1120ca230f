/*
 * Hosts a SeekHelpOrderFrg below a custom title bar whose centre text is set here and whose left
 * click goes to SeekHelpCloseListener.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.fragment.SeekHelpOrderFrg;
import com.syrorix.xilin.R;

public class SeekHelpOrderActivity extends AuthBaseActivity {

    CustTitle title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wuye_baoxiu);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("我的求助");

        title.setOnClickLeftListener(new SeekHelpCloseListener(this));

        // The fragment is placed in the container and committed in one transaction on first create.
        if (savedInstanceState == null) {
            // When savedInstanceState is present, the fragment manager restores the earlier
            // fragment itself, so adding one here again would put a second copy in the container.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Fragment frgmt = new SeekHelpOrderFrg();
            transaction.add(2131296950, frgmt);
            transaction.commit();
        }
    }

}
