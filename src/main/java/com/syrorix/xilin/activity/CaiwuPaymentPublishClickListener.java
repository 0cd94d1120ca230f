/*
 * Starts publishing an expense record from CaiwuPaymentFabuActivity's form. With no images, it
 * builds the JSON body at once and posts it to the expenditure publish endpoint. With images, it
 * compresses each file and uploads it through a PhotoUploadCallback. Each PhotoUploadCallback is
 * given this listener and the image's index.
 */
package com.syrorix.xilin.activity;

import android.util.Log;
import android.view.View;

import com.syrorix.xilin.utils.ApiClient;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

class CaiwuPaymentPublishClickListener implements View.OnClickListener {
    final CaiwuPaymentFabuActivity activity;

    CaiwuPaymentPublishClickListener(CaiwuPaymentFabuActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The title's right button is disabled first, so further taps cannot start another
        // submission while this one runs.
        activity.title.setRightTextViewEnable(false);
        activity.maxImageCount++;
        // The upload counter restarts at zero for each submission, before any compression is
        // launched.
        activity.uploadedCount = 0;
        if (activity.imagePaths == null || activity.imagePaths.size() == 0) {
            JSONObject paramJsonPublic = new JSONObject();
            try {
                paramJsonPublic.put("title", activity.paymentName.getText().toString());

                paramJsonPublic.put("amount", activity.paymentTotalCount.getText().toString());
                paramJsonPublic.put("realTime", activity.selectedTime.getText().toString());
                paramJsonPublic.put("expenditureType", activity.payFromIndex);
                paramJsonPublic.put("expenditurePurposes", activity.payTypeIndex);
                paramJsonPublic.put("recordType", "1");
                paramJsonPublic.put("des", activity.messageContent.getText().toString());
                Log.d("nfnf", paramJsonPublic.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            new ApiClient()
                    .postJson(activity, "/xilin/expenditure/records/publish/",
                            paramJsonPublic, new CaiwuPaymentPublishCallback(this));
        } else {
            activity.showProgress("正在上传图片");
            for (int i = 0; i < activity.imagePaths.size(); i++) {
                // Each path is compressed on its own at gear 3. The loop index i is handed to the
                // callback, so image 0 of three gets i = 0.
                me.shaohui.advancedluban.Luban compressor = me.shaohui.advancedluban.Luban.compress(activity, new File(activity.imagePaths.get(i)));
                compressor.putGear(3);
                compressor.launch(new PhotoUploadCallback(this, i));
            }
        }
    }
}
