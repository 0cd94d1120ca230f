/*
 * Hosts the seal-use record list: onCreate binds the title, wires its right button to publishing a
 * new application and its left button to closing, then puts a new SealApplyFrg into the content
 * container.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.fragment.SealApplyFrg;
import com.syrorix.xilin.R;

public class SealApplyActivity extends AuthBaseActivity {
    CustTitle title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wuye_baoxiu);
        // Binding must come before the title calls below, since title is only set by the binding.
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("用章记录");
        title.setRightImage(R.drawable.addto);
        title.setOnClickRightListener(new PublishSealApplyClickListener(this));
        title.setOnClickLeftListener(new SealApplyFinishListener(this));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        SealApplyFrg fragment=new SealApplyFrg();
        transaction.replace(2131296950, fragment);
        transaction.commit();
    }
}
