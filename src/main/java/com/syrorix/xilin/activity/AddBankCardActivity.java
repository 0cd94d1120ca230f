/*
 * Screen for entering a bank card: onCreate binds the form views, gives the title bar's left
 * button to AddBankCardBackListener and hands the next-step button to AddBankCardClickListener.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.R;

public class AddBankCardActivity extends AuthBaseActivity {
    CustTitle title;
    EditText name;
    EditText cardNum;
    View sep2;
    TextView cardNumTips;
    TextView nextStep;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 1 with RESULT_OK closes this screen as well; any other code,
        // or a cancelled result, leaves it open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
        ButterKnife.bind(this);

        title.setLeftImage(2131230937);
        title.setCenterText("添加本人银行卡");
        title.setOnClickLeftListener(new AddBankCardBackListener(this));

        nextStep.setOnClickListener(new AddBankCardClickListener(this));
    }
}
