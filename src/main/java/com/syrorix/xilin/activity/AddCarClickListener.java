/*
 * Validates the plate typed on the add-car screen, then either compresses the picked photo for
 * upload or submits at once. If the pattern does not match, a toast is shown and it returns before
 * anything is disabled. If it matches, the title bar's right text is disabled first. When a photo
 * path is set, progress is shown and AddCarImageUploadCallback receives the compressed file. When
 * the path is null or empty, the activity's submit() runs directly.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.syrorix.xilin.util.AppUtils;

import java.io.File;

import me.shaohui.advancedluban.Luban;

class AddCarClickListener implements View.OnClickListener {
    final AddCarsActivity activity;

    AddCarClickListener(AddCarsActivity addCarsActivity) {
        this.activity = addCarsActivity;
    }

    @Override
    public void onClick(View v) {
        // plate: province character, one letter, four letters/digits, then a letter/digit or special suffix
        String pattern = "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z]{1}[A-Z]{1}[A-Z0-9]{4}[A-Z0-9挂学警港澳]{1}$";
        if (!AppUtils.matchesRegex(pattern, activity.num.getText().toString())) {
            AppUtils.showToast(activity, "请输入正确的车牌号！");
            return;
        }
        activity.title.setRightTextViewEnable(false);
        Log.d("nfnf", "headurl" + activity.pickedPhotoPath);
        if (!TextUtils.isEmpty(activity.pickedPhotoPath)) {
            activity.showProgress("上传图片");
            Luban imageUpload = Luban.compress(activity, new File(activity.pickedPhotoPath));
            imageUpload.putGear(3);
            imageUpload.launch(new AddCarImageUploadCallback(AddCarClickListener.this));
        } else {
            activity.submit();
        }
    }
}
