/*
 * Starts publishing a one-key police call. The title's right button is disabled, and then either
 * every selected image is compressed and uploaded or, with no images, the text is posted at once.
 * Each image is compressed with Luban at gear 3, and its result goes to its own
 * CallPoliceImageUploadCallback together with the image's index.
 */
package com.syrorix.xilin.activity;

import android.util.Log;
import android.view.View;

import com.syrorix.xilin.util.SyrorixHttpClient;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

class PublishCallPoliceClickListener implements View.OnClickListener {
    final PublishOneKeyCallPoliceActivity activity;

    PublishCallPoliceClickListener(PublishOneKeyCallPoliceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Disabling the publish button blocks a second submission while uploads or the post are
        // still running.
        activity.title.setRightTextViewEnable(false);
        activity.selectedIndex++;
        // extraCount is reset to 0 for each new submission.
        activity.extraCount = 0;
        if (activity.imagePaths != null && activity.imagePaths.size() != 0) {
            activity.showProgress("正在上传图片");
            for (int i = 0; i < activity.imagePaths.size(); i++) {
                me.shaohui.advancedluban.Luban compressor = me.shaohui.advancedluban.Luban.compress(activity, new File(activity.imagePaths.get(i)));
                compressor.putGear(3);
                // Each callback gets the loop index i, so it knows which of the selected images it
                // handled.
                compressor.launch(new CallPoliceImageUploadCallback(this, i));
            }
        } else {
            JSONObject data = new JSONObject();
            try {
                // The text-only post always sends an empty title; only the message content carries
                // text.
                data.put("title", "");
                data.put("content", activity.messageContent.getText().toString());
                Log.d("nfnf", data.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            new SyrorixHttpClient().postJson(activity, "/xilin/p2p/callThePolice/publish", data, new CallPolicePublishResponseHandler(this));
        }
    }
}
