/*
 * Uploads the photos for owner reconfirmation. At least one selected path is required. The title's
 * right button is disabled, progress is shown, and each image is compressed with Luban and handed,
 * with its index, to ReconfirmImageUploadCallback.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.Toast;

import java.io.File;

class ReconfirmUploadClickListener implements View.OnClickListener {
    final ReconfirmToBeOwnerActivity activity;

    ReconfirmUploadClickListener(ReconfirmToBeOwnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.imagePaths == null || (activity.imagePaths.size() == 0)) {
            Toast.makeText(activity, "请选择照片！", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.title.setRightTextViewEnable(false);
        // Each upload round raises pickCount by one and restarts uploadedCount at 0 before any
        // compression is launched.
        activity.pickCount = activity.pickCount +1;
        activity.uploadedCount = 0;
        activity.showProgress("正在上传图片");
        for (int i = 0; i < activity.imagePaths.size(); i++) {
            me.shaohui.advancedluban.Luban compressor = me.shaohui.advancedluban.Luban.compress(activity, new File(activity.imagePaths.get(i)));
            compressor.putGear(3);
            compressor.launch(new ReconfirmImageUploadCallback(this, i));
        }
    }
}
