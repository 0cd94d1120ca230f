/*
 * Result screen shown after adding a bank card: onCreate binds the views, sets up the title bar,
 * and passes both the title bar's left button and the complete button to listeners built with this
 * activity.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.R;

public class AddBankCardResultActivity extends AuthBaseActivity {
    CustTitle title;
    TextView complete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card_result);
        ButterKnife.bind(this);

        title.setLeftImage(2131230937);
        title.setCenterText("添加结果");
        title.setOnClickLeftListener(new AddBankCardResultCloseListener(this));

        complete.setOnClickListener(new AddBankCardResultFinishListener(this));
    }
}
