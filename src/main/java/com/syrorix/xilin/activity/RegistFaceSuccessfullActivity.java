/*
 * Shows the user's registered face after face registration succeeds. It binds the title, image and
 * text views, gives the title a back icon handled by FaceRegistDoneClickListener, loads the face
 * as a rounded image, and passes taps on the modify text to RegistFaceSuccessButtonListener.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.ImageLoader2;

/**
 * 人脸登记成功的页面
 */
public class RegistFaceSuccessfullActivity extends AuthBaseActivity {
    CustTitle title;
    ImageView headerImg;
    TextView modifyFace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist_face_successfull);

        ButterKnife.bind(this);
        title.setLeftImage(R.drawable.icon_back);
        title.setCenterText("人脸信息");
        title.setOnClickLeftListener(new FaceRegistDoneClickListener(this));

        // The face URL comes from the shared User singleton, not from the launching intent.
        ImageLoader2.loadRoundedUrl(this, User.getInstance().getFace(), headerImg);

        modifyFace.setOnClickListener(new RegistFaceSuccessButtonListener(this));
    }
}
