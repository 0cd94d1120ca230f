/*
 * Help-request screen. After binding views, it sets up the title bar with a close listener and
 * places a LinliQiuzhuListNewFrg into the content container, which provides the listing.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.syrorix.im.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.fragment.LinliQiuzhuListNewFrg;

public class QiuzhuActivity extends AuthBaseActivity {
    CustTitle title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_suggestions);


        ButterKnife.bind(this);


        title.setLeftImage(2131230937);
        title.setCenterText("求助");
        title.setOnClickLeftListener(new QiuzhuCloseClickListener(this));
        // replace swaps out any fragment already in the container, and commit schedules the change
        // rather than running it immediately.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // R here is com.syrorix.im.R, so the container id comes from that package's resources.
        transaction.replace(R.id.content, new LinliQiuzhuListNewFrg());
        transaction.commit();
    }
}
