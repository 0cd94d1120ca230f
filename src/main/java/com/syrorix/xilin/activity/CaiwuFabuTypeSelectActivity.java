/*
 * Lets the user choose between publishing an income record and a payment record. onCreate binds
 * the views and sets up the title. onClick then opens the matching screen for a click on the
 * income or payment view.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class CaiwuFabuTypeSelectActivity extends AuthBaseActivity {

    CustTitle title;
    TextView income;
    TextView payment;

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.income:
                startActivity(new Intent(CaiwuFabuTypeSelectActivity.this, CaiwuIncomeFabuActivity.class));
                // Finishing removes this chooser from the back stack, so pressing back on the
                // opened screen skips it; the payment case does the same.
                finish();
                break;
            case R.id.payment:
                startActivity(new Intent(CaiwuFabuTypeSelectActivity.this, CaiwuPaymentFabuActivity.class));
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caiwu_fabu_type_select);
        // Binding must come before the title setup, because title is null until ButterKnife fills
        // it.
        ButterKnife.bind(this);

        title.setLeftImage(2131230937);
        title.setCenterText("选择收支");
        title.setOnClickLeftListener(new FabuTypeBackListener(this));
    }

}
