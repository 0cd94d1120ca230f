/*
 * First step of entering a visitor's face data. The user taps the header image to pick a picture,
 * which is cropped to a 3:4 frame and previewed. Next step then opens
 * AddInformationSecondStepActivity with request code 224, forwarding the "isFirstTime" and
 * "isMySelf" flags and the cropped path. When that screen returns RESULT_OK, its "visitorInfo"
 * extra is passed back to this activity's caller and this screen finishes. onViewClicked is
 * reached through listeners the binding class attaches.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.Dictionaries;
import com.syrorix.xilin.util.ImageLoader2;
import com.lzy.imagepicker.ui.ImageCropActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.picker.PicturePickerHelper;

public class AddInformationFirstStepActivity extends AuthBaseActivity {
    CustTitle title;
    TextView nextStep;
    ImageView headerImg;
    /**
     * Null until a crop succeeds; it is still forwarded as "imgpath" if the user skips the photo.
     */
    String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_information_first_step);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("访客人脸信息录入");
        title.setOnClickLeftListener(new AddInfoFirstStepBackListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code Dictionaries.pageSize with RESULT_OK marks a finished pick.
        boolean isPickSuccess = requestCode == Dictionaries.pageSize && resultCode == RESULT_OK;

        if (isPickSuccess) {
            List<String> pickedPaths = PicturePickerHelper.getPickedPaths(data);
            if (pickedPaths.size() > 0) {
                com.lzy.imagepicker.ImagePicker.getInstance().setFocusWidth(AppUtils.getScreenWidth(this));
                // For example, a 1080 screen width gives a 1440 height, keeping the crop frame at
                // 3:4.
                com.lzy.imagepicker.ImagePicker.getInstance().setFocusHeight((int) (AppUtils.getScreenWidth(this) / 3.0 * 4));
                com.lzy.imagepicker.ImagePicker.getInstance().setOutPutX(AppUtils.getScreenWidth(this));
                com.lzy.imagepicker.ImagePicker.getInstance().setOutPutY((int) (AppUtils.getScreenWidth(this) / 3.0 * 4));
                com.lzy.imagepicker.ImagePicker.getInstance().setStyle(CropImageView.Style.RECTANGLE);
                Intent intent = new Intent(this, ImageCropActivity.class);
                intent.putExtra("imgpath", pickedPaths.get(0));
                startActivityForResult(intent, Dictionaries.statusCodeStart);
            }
        } else if (requestCode == Dictionaries.statusCodeStart && resultCode == 1004) {
            // A crop result arrives with code 1004 under Dictionaries.statusCodeStart; the first
            // item's path becomes imagePath.
            if (data != null) {
                ArrayList<com.lzy.imagepicker.bean.ImageItem> images =
                        (ArrayList<com.lzy.imagepicker.bean.ImageItem>) data.getSerializableExtra("extra_result_items");
                List<String> headerPhotos = new ArrayList<>();
                for (int i = 0; i < images.size(); i++) {
                    headerPhotos.add(images.get(i).path);
                }
                imagePath = headerPhotos.get(0);
                ImageLoader2.loadUri(this, Uri.fromFile(new File(headerPhotos.get(0))), headerImg);
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 224 & resultCode == RESULT_OK) {
            // Request code 224 matches the call in onViewClicked, so this is the second step
            // reporting success.
            Intent Rintent = new Intent();
            // The visitor data is relayed unchanged, so the caller of this screen receives what
            // the second step produced.
            Rintent.putExtra("visitorInfo", data.getSerializableExtra("visitorInfo"));
            setResult(RESULT_OK, Rintent);
            finish();
        }
        // The superclass is called after the local handling, for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headerImg:
                // Uses request code Dictionaries.pageSize, which onActivityResult matches to start
                // the crop.
                PicturePickerHelper.openPickerFromActivity(this, 1, Dictionaries.pageSize);
                break;
            case R.id.nextStep:
                Intent intent = new Intent(this, AddInformationSecondStepActivity.class);
                // A missing flag is forwarded as false.
                intent.putExtra("isFirstTime", getIntent().getBooleanExtra("isFirstTime", false));
                intent.putExtra("isMySelf", getIntent().getBooleanExtra("isMySelf", false));
                intent.putExtra("imgpath", imagePath);
                // Uses request code 224 so the result can be relayed back in onActivityResult.
                startActivityForResult(intent, 224);

                break;
        }
    }
}
