package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.R;

/**
 * Shows the confirmed real name and a masked ID number from User.
 */
public class RealNameConfirmSuccessfullActivity extends AuthBaseActivity {
    CustTitle title;
    TextView name;

    TextView idNumber;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_confirm_successfull);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("登记身份证信息");
        title.setOnClickLeftListener(new CustTitle.OnClickLeftListener() {
            @Override
            public void onClickLeft() {
                finish();
            }
        });
        name.setText(User.getInstance().getRealname());
        String idnumber=User.getInstance().getIdnumber();
        // Keeps the first 4 characters and everything from index 14 on, with exactly 10 stars
        // between. For example, 123456789012345678 becomes 1234**********5678. The number must
        // have at least 14 characters; a shorter number is shown fully starred.
        if (idnumber != null && idnumber.length() >= 14) {
            idNumber.setText(idnumber.substring(0,4)+"**********"+idnumber.substring(14));
        } else {
            idNumber.setText(idnumber == null ? "" : idnumber.replaceAll(".", "*"));
        }
    }
}
