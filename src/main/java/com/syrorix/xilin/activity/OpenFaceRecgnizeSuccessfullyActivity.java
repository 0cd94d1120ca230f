/*
 * Screen shown once face recognition is on. It displays the current user's stored face photo and,
 * only when the intent carries flag 1, shows a button to register the face again.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.ImageLoader2;
import com.syrorix.xilin.R;

public class OpenFaceRecgnizeSuccessfullyActivity extends AuthBaseActivity {
    CustTitle title;
    TextView modifyFace;
    ImageView faceImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_face_recgnize_successfully);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("启用人脸识别进门");
        title.setOnClickLeftListener(new OpenFaceSuccessCloseListener(this));
        // The photo comes from the User singleton, not from the intent.
        ImageLoader2.loadPhotoUrl(this, User.getInstance().getOwnerInformation().getFace(), faceImg);
        modifyFace.setOnClickListener(new FaceRegisterListener(this));

        // A missing extra defaults to 0, so callers must pass flag 1 explicitly to show the modify
        // button.
        if (this.getIntent().getIntExtra("flag", 0) == 1) {
            modifyFace.setVisibility(View.VISIBLE);
        } else {
            modifyFace.setVisibility(View.GONE);
        }
        faceImg.setOnClickListener(new FaceImageClickListener(this));
    }
}
