/*
 * Submit handler for the visitor edit form: it checks plate, phone and name in that order,
 * stopping with a toast at the first failing field, then either submits at once or first uploads a
 * newly picked face photo.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.utils.ApiClient;
import com.syrorix.xilin.util.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import com.loopj.android.http.RequestParams;

class VisitorInfoSubmitListener implements View.OnClickListener {
    final VisitorsInformationEditActivity activity;

    VisitorInfoSubmitListener(VisitorsInformationEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The plate number is optional, but when given it has to match the plate format.
        if (!TextUtils.isEmpty(activity.carNum.getText().toString())) {
            // The pattern needs exactly seven characters: one listed region character or letter, a
            // letter, four letters or digits, and a final letter, digit or listed suffix
            // character; a six-character plate fails.
            if (!AppUtils.matchesRegex("^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z]{1}[A-Z]{1}[A-Z0-9]{4}[A-Z0-9挂学警港澳]{1}$", activity.carNum.getText().toString())) {
                AppUtils.showToast(activity, "请输入正确的车牌号！");
                return;
            }
        }

        // Exactly 11 digits starting with 1: "13800000000" passes, while a 10-digit number or one
        // starting with 2 fails.
        if (!AppUtils.matchesRegex("^1\\d{10}$", activity.phoneNum.getText().toString())) {
            AppUtils.showToast(activity, "请填写正确的手机号！");
            return;
        }

        if (TextUtils.isEmpty(activity.userName.getText().toString())) {
            Toast.makeText(activity, "请输入真实姓名", Toast.LENGTH_SHORT).show();
            return;
        }

        // With no new photo, a visitor being edited keeps its stored photo and a new visitor is
        // submitted with an empty photo string.
        if (TextUtils.isEmpty(activity.faceUrl)) {
            if (activity.visitorInfo != null) {
                activity.submit(activity.visitorInfo.getPhoto());
            } else {
                activity.submit("");
            }

        } else {
            // A new photo was picked, so it is uploaded first.
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(new File(activity.faceUrl));

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            RequestParams requestParams = new RequestParams();
            requestParams.put("file", fileInputStream);
            requestParams.put("type", 3);
            ApiClient client = new ApiClient();
            // ImageUploadResponseHandler is given this listener, and through it the activity, to
            // handle the upload reply.
            client.uploadFile(ServerConfig.apiBase + "/xilin/uploadImgMaterials/", requestParams, new ImageUploadResponseHandler(this));
        }

    }
}
