/*
 * Shows a tip screen before face capture, with a back title handled by FaceTipsClickListener and a
 * start button whose taps go to RegistFaceTipsClickListener.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

/**
 * 录入人脸之前的提示界面
 */
public class RegistFaceTipsActivity extends AuthBaseActivity {
    CustTitle title;
    TextView registFaceNow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist_face_tips);
        ButterKnife.bind(this);

        title.setLeftImage(R.drawable.icon_back);
        title.setCenterText("登记人脸信息");
        title.setOnClickLeftListener(new FaceTipsClickListener(this));

        // Both click handlers receive this activity, and the layout has no other bound controls.
        registFaceNow.setOnClickListener(new RegistFaceTipsClickListener(this));
    }
}
