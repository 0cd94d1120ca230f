/*
 * Validates the visitor form when submit is tapped, then either submits the visitor directly or
 * uploads the chosen photo first. The checks run in a fixed order, and only the first failure
 * shows a message.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

class AddInfoSubmitListener implements View.OnClickListener {
    final AddInformationSecondStepActivity activity;

    AddInfoSubmitListener(AddInformationSecondStepActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // The plate is checked only when one was typed, so it is optional. A typed plate must be
        // exactly seven characters: a province character or letter, a letter, four letters or
        // digits, then a letter, a digit or one of the listed suffix characters.
        if (!TextUtils.isEmpty(activity.carNum.getText().toString()) && !AppUtils.matchesRegex("^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z]{1}[A-Z]{1}[A-Z0-9]{4}[A-Z0-9挂学警港澳]{1}$", activity.carNum.getText().toString())) {
            AppUtils.showToast(activity, "请输入正确的车牌号！");
        } else if (!AppUtils.matchesRegex("^1\\d{10}$", activity.phoneNum.getText().toString())) {
            // Reached when the phone is not 11 digits starting with 1. Unlike the plate, an empty
            // phone fails here.
            AppUtils.showToast(activity, "请填写正确的手机号！");
        } else if (TextUtils.isEmpty(activity.getIntent().getStringExtra("imgpath")) && TextUtils.isEmpty(activity.userName.getText().toString())) {
            // Either a photo path in the launching intent's "imgpath" extra or a typed name is
            // enough to go on.
            Toast.makeText(activity, "头像和姓名至少填一项", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(activity.getIntent().getStringExtra("imgpath"))) {
            //没有图片
            activity.submitVisitor(null);
        } else {
            //有图片，需要先上传图片
            FileInputStream in = null;
            try {
                in = new FileInputStream(new File(activity.getIntent().getStringExtra("imgpath")));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            RequestParams params = new RequestParams();
            // With a photo, the upload goes first. VisitorFaceUploadCallback continues the submit after
            // it.
            params.put("file", in);
            SyrorixHttpClient client = new SyrorixHttpClient();
            // The callback is given this listener so it can reach the activity.
            client.requestWithoutContext(ServerConfig.apiBase + "/xilin/uploadPersonnelFace", params, new VisitorFaceUploadCallback(this));
        }
    }
}
