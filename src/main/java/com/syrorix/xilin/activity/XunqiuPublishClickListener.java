/*
 * Validates and submits XunqiuBangzhuActivity's help request when the publish control is clicked.
 * With attached images, each path is compressed and handed to ImageUploadSuccessHandler along with
 * its index. Without images, the form is posted straight away as JSON, and
 * XunqiuPublishResponseHandler receives the reply.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.syrorix.xilin.utils.ApiClient;
import com.syrorix.xilin.util.AppUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

class XunqiuPublishClickListener implements View.OnClickListener {
    final XunqiuBangzhuActivity activity;
    XunqiuPublishClickListener(XunqiuBangzhuActivity a) {
        activity = a;
    }
    @Override
    public void onClick(View v){
        // Both checks return before the publish button is disabled, so a rejected form can be
        // submitted again.
        if (TextUtils.isEmpty(activity.messageTitle.getText().toString())) {
            AppUtils.showToast(activity, "标题不能为空！");
            return;
        }
        if (activity.categoryId == 0) {
            AppUtils.showToast(activity, "请选择求助分类！");
            return;
        }
        // Disabling the title-bar action keeps repeated taps from sending the request twice while
        // it runs.
        activity.title.setRightTextViewEnable(false);
        //开始上传图片
        activity.imageCount = activity.imageCount + 1;
        activity.helpTimeIndex = 0;
        if (activity.imagePaths != null && activity.imagePaths.size() != 0) {
            activity.showProgressDialog("正在上传图片");
            for (int i = 0; i < activity.imagePaths.size(); i++) {
                // Each compression is launched with its own handler holding index i, which
                // identifies the image inside ImageUploadSuccessHandler.
                me.shaohui.advancedluban.Luban compressor = me.shaohui.advancedluban.Luban.compress(activity, new File(activity.imagePaths.get(i)));
                compressor.putGear(3);
                compressor.launch(new ImageUploadSuccessHandler(this, i));
            }
        }
        else {
            JSONObject object = new JSONObject();
            try {
                object.put("type", activity.getIntent().getStringExtra("type"));
                object.put("title", activity.messageTitle.getText().toString());
                object.put("content", activity.messageContent.getText().toString());
                // A checked service-type box sends isFree "0", and an unchecked one sends "1".
                object.put("isFree", activity.serviceType.isChecked() ? "0" : "1");
                object.put("categoryId", activity.categoryId);
                // timeLimit is "1" when the chosen time contains "不限", and serviceTime is added
                // only otherwise.
                object.put("timeLimit", activity.selectedTime.getText().toString().contains("不限") ? "1" : "0");
                if (!activity.selectedTime.getText().toString().contains("不限"))
                    object.put("serviceTime", activity.selectedTime.getText().toString());
                Log.d("nfnf", object.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            new ApiClient().postJson(activity, "/xilin/seekHelpMessage/publish/", object, new XunqiuPublishResponseHandler(this));
        }

    }
}
