/*
 * Hosts the issue-list fragment limited to the user's own entries, under a title bar with back and
 * add buttons. The fragment gets setMineOnly(true) before it replaces whatever is in R.id.content.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.syrorix.im.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.fragment.YeweihuiTousujianyiListFrg;

public class MySuggestionsActivity extends AuthBaseActivity {
    CustTitle title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_suggestions);
        ButterKnife.bind(this);
        {
            title.setLeftImage(2131230937);
            title.setCenterText("我反映的问题");
            title.setRightImage(R.drawable.addto);
            title.setOnClickRightListener(new SuggestionsClickListener(MySuggestionsActivity.this));
            title.setOnClickLeftListener(new MySuggestionsBackListener(MySuggestionsActivity.this));
        }
        YeweihuiTousujianyiListFrg frg = new YeweihuiTousujianyiListFrg();
        // Set before the transaction commits, so the flag is already in place when the fragment's
        // lifecycle starts.
        frg.setMineOnly(true);
        {
            androidx.fragment.app.FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.content, frg);
            // commit() schedules the replace; it is not applied at once.
            fragmentTransaction.commit();
        }
    }
}
