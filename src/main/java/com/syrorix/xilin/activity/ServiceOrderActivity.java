/*
 * Shows a single ServiceOrderFrg below a title bar. The title text comes from the "title" extra,
 * and the fragment's state comes from the "flag" extra, which defaults to 0; the back listener is
 * attached to the title's left image.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.fragment.ServiceOrderFrg;
import com.syrorix.xilin.R;

public class ServiceOrderActivity extends AuthBaseActivity {
    CustTitle title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wuye_baoxiu);
        // Binding must come before any use of title, which stays null until then.
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText(getIntent().getStringExtra("title"));
        title.setOnClickLeftListener(new ServiceOrderBackListener(this));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        ServiceOrderFrg frg = new ServiceOrderFrg();
        frg.setState(getIntent().getIntExtra("flag", 0));
        // Using replace rather than add clears any fragment already held by the container before
        // the new one is shown.
        transaction.replace(2131296950, frg);
        transaction.commit();
    }
}
