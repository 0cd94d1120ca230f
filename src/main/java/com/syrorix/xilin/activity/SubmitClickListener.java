/*
 * Submits the owners' committee details entered in YeweihuiKaiqiVerifyDetailActivity. At least one
 * image path is required. When the first path is local, each image is compressed with Luban and
 * handed to ImageSizeUploadCallback, and the click ends there. Otherwise the form fields and the
 * non-null imageBeans are posted as JSON to a modify or verify endpoint, chosen by the "isVerify"
 * extra, and the reply goes to CommitteeReportSubmitResponseHandler.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.util.SyrorixHttpClient;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SubmitClickListener implements View.OnClickListener {
    final YeweihuiKaiqiVerifyDetailActivity activity;

    SubmitClickListener(YeweihuiKaiqiVerifyDetailActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // uploadIndex grows and uploadCount resets on every click, before the image check, so even
        // a refused click changes them.
        activity.uploadIndex = activity.uploadIndex + 1;

        activity.uploadCount = 0;
        if(activity.imagePaths == null || activity.imagePaths.size() == 0) {
            Toast.makeText(activity, "请上传业委会公告图！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Local images are compressed and uploaded first; remote ones are submitted directly
        if (!(activity.imagePaths.get(0).startsWith("http") || activity.imagePaths.get(0).startsWith("https"))) {
            activity.showProgress("正在上传图片");
            for (int o = 0; o < activity.imagePaths.size(); o++) {
                me.shaohui.advancedluban.Luban compressor = me.shaohui.advancedluban.Luban.compress(activity, new File(activity.imagePaths.get(o)));
                // putGear(3) chooses Luban's compression level for each image.
                compressor.putGear(3);
                // Each callback receives its image's index o, so replies that arrive out of order
                // can still be matched to their images.
                compressor.launch(new ImageSizeUploadCallback(this, o));
            }

            return;

        } else {
            JSONObject jObj = new JSONObject();
            try {
                jObj.put("officeAddress", activity.officeAddress.getText().toString());
                jObj.put("createTime", activity.time.getText().toString());
                // members is sent only when the field is not empty.
                if (!TextUtils.isEmpty(activity.communityMember.getText().toString())) {
                    jObj.put("members", activity.communityMember.getText().toString());
                }

                // state 2 is added only when the activity was opened with isVerify true.
                if (activity.getIntent().getBooleanExtra("isVerify", false)) {
                    jObj.put("state", 2);
                }

                JSONArray array = new JSONArray();
                for (int o = 0; o < activity.imageBeans.length; o++) {
                    // Empty slots are skipped. For example, a length of 3 with slot 1 null yields
                    // 2 entries in imgs.
                    if (activity.imageBeans[o] != null) {
                        JSONObject obj = new JSONObject();

                        obj.put("bigPath", activity.imageBeans[o].getBigPath());
                        obj.put("smallPath", activity.imageBeans[o].getSmallPath());
                        obj.put("width", activity.imageBeans[o].getWidth());
                        obj.put("height", activity.imageBeans[o].getHeight());
                        array.put(obj);
                    }
                }

                jObj.put("imgs", array);

                Log.d("nfnf", jObj.toString());

            } catch(JSONException ex) {
                ex.printStackTrace();
            }

            // For example, detail id 42 gives "/xilin/ownersCommittee/42/modify/", or
            // "/xilin/ownersCommittee/report/42/verify/" when isVerify is true.
            String url = "/xilin/ownersCommittee/{id}/modify/";
            url = url.replace("{id}", ""+activity.detail.getId());
            if (activity.getIntent().getBooleanExtra("isVerify", false)) {
                url = "/xilin/ownersCommittee/report/{id}/verify/";
                url = url.replace("{id}", "" + activity.detail.getId());
            }

            SyrorixHttpClient client = new SyrorixHttpClient();
            client.postJson(activity, url, jObj, new CommitteeReportSubmitResponseHandler(this));
        }
    }
}
