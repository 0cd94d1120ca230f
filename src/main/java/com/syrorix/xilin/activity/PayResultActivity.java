/*
 * Payment result screen. onCreate inflates the layout and binds the title, complete and adPic
 * views. It then sets the title and attaches the back, close and image-tap listeners.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.R;

public class PayResultActivity extends AuthBaseActivity {
    CustTitle title;
    TextView complete;
    ImageView adPic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        // Binding must follow setContentView, because ButterKnife looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);

        title.setLeftImage(2131230937);
        title.setCenterText("支付结果");
        title.setOnClickLeftListener(new PayResultBackListener(this));

        complete.setOnClickListener(new PayResultCloseListener(this));

        adPic.setOnClickListener(new PayResultClickListener(this));
    }

}
