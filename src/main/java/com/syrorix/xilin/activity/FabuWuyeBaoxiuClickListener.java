/*
 * Validates and submits a property repair request. A categoryId of 0 or an empty message stops
 * with a toast; otherwise the title's right button is disabled, selectedIndex is advanced and
 * photoCount is reset. With no images, the form is posted straight away as JSON to the repair
 * publish path. With images, each file is compressed with Luban and handed, together with its
 * index, to a RepairImageUploadCallback.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;
import me.shaohui.advancedluban.Luban;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

class FabuWuyeBaoxiuClickListener implements View.OnClickListener {
    final FabuWuyeBaoxiuActivity activity;
    FabuWuyeBaoxiuClickListener(final FabuWuyeBaoxiuActivity FabuWuyeBaoxiuActivity){
            activity=FabuWuyeBaoxiuActivity;
    }

    @Override
    public void onClick(View v) {
        // Both checks run before anything is disabled or sent, so a rejected click leaves the
        // button enabled and the counters unchanged.
        if (activity.categoryId == 0) {
            AppUtils.showToast(activity, "请选择报修类型！");
            return;
        } else if (TextUtils.isEmpty(activity.messageContent.getText().toString())) {
            AppUtils.showToast(activity, "内容不能为空！");
            return;
        }
        //点击之后禁止重复点击
        activity.title.setRightTextViewEnable(false);
        // selectedIndex grows by one on every accepted submit, and photoCount restarts at 0 before
        // any compression begins.
        activity.selectedIndex = activity.selectedIndex + 1;
        activity.photoCount = 0;
        if (activity.selectedImagePaths == null || activity.selectedImagePaths.size() == 0) {
            JSONObject json = new JSONObject();
            try {
                json.put("title", "");
                json.put("content", activity.messageContent.getText().toString());
                // The same categoryId value is sent under both the repairType and categoryId keys.
                json.put("repairType", activity.categoryId);
                json.put("categoryId", activity.categoryId);
                json.put("isPublic", activity.isPublic.isChecked());
                Log.d("nfnf", json.toString());
            } catch (JSONException e) {
                // If building the JSON fails, the trace is logged and the fields already put are
                // still posted.
                e.printStackTrace();
            }
            SyrorixHttpClient client = new SyrorixHttpClient();

            FabuCallback responseHandler = new FabuCallback(this);
            client.postJson(activity, "/xilin/property/repair/publish/", json, responseHandler);
        } else {
            // Progress is shown once before the loop; the index i passed to each callback ties its
            // result back to that position in selectedImagePaths.
            activity.showProgress("正在上传图片");
            // compress each selected image before uploading it
            for (int i = 0; i < activity.selectedImagePaths.size(); i++) {
                Luban compressor = Luban.compress(activity, new File(activity.selectedImagePaths.get(i)));
                compressor.putGear(3);
                compressor.launch(new RepairImageUploadCallback
                        (this,i));
            }
        }

    }
}
