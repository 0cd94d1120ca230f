/*
 * Shows the face a visitor has just registered. It binds the title and buttons, handles the back
 * icon with RegistFaceCloseListener, sends taps on the register-car text to
 * RegistVisitorFaceFinishListener, and loads the image from the faceurl extra.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.ImageLoader2;

/**
 * 访客登记人脸--人脸登记成功的界面
 */
public class RegistVisitorFaceSucessfullyActivity extends AuthBaseActivity {
    CustTitle title;
    TextView registCarNow;
    TextView noThanks;
    ImageView registedFace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist_visitor_face_sucessfully);
        ButterKnife.bind(this);

        title.setLeftImage(R.drawable.icon_back);
        title.setCenterText("登记人脸信息");
        title.setOnClickLeftListener(new RegistFaceCloseListener(this));

        // Only the register-car text gets a click handler here; noThanks is bound but not assigned
        // a listener in this class.
        registCarNow.setOnClickListener(new RegistVisitorFaceFinishListener(this));

        // The image URL comes from the launching intent, not from the User singleton.
        ImageLoader2.loadUrl(this, getIntent().getStringExtra("faceurl"), registedFace);
    }


}
