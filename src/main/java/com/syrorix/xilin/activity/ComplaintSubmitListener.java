/*
 * Handles the submit tap on the complaint-processing screen. It first disables the title's right
 * text so the tap cannot repeat while work runs. With no images it builds a JSON body from the
 * selected help option and the typed explanation, posts it to the treated endpoint and hands the
 * reply to TousuHandleCallback. With images it shows a progress dialog and starts one Luban
 * compression per image, each reporting to ComplaintImageCompressCallback along with its index.
 */
package com.syrorix.xilin.activity;

import android.util.Log;
import android.view.View;

import com.syrorix.xilin.utils.ApiClient;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

class ComplaintSubmitListener implements View.OnClickListener {
    final TousuProcessNewActivity activity;

    ComplaintSubmitListener(final TousuProcessNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.title.setRightTextViewEnable(false);
        TousuProcessNewActivity selectedIndex = activity;
        ++selectedIndex.selectedIndex;
        activity.selectedCount = 0;
        if (activity.imagePaths == null || activity.imagePaths.size() == 0) {
            final JSONObject jsonObject = new JSONObject();
            try {
                // Only the first selected help view is recorded, and if none is selected the body
                // carries no resultId. Example: the third view (i = 2) sends resultId 6.
                for (int i = 0; i < activity.helpViews.length; ++i) {
                    if (activity.helpViews[i].isSelected()) {
                        // result ids start at 4
                        jsonObject.put("resultId", i + 4);
                        break;
                    }
                }
                jsonObject.put("userExplain", (Object)activity.messageContent.getText().toString());
                Log.d("nfnf", jsonObject.toString());
            }
            catch (JSONException ex) {
                ex.printStackTrace();
            }
            // The id extra defaults to 0 when it is absent, which gives
            // /xilin/complaintsAndSuggestions/0/treated/.
            new ApiClient().postJson(activity, "/xilin/complaintsAndSuggestions/{id}/treated/".replace("{id}", activity.getIntent().getIntExtra("id", 0) + ""), jsonObject, new TousuHandleCallback(this));
        }
        else {
            activity.showProgress("正在上传图片");
            for (int i = 0; i < activity.imagePaths.size(); ++i) {
                final me.shaohui.advancedluban.Luban compressor = me.shaohui.advancedluban.Luban.compress(activity, new File(activity.imagePaths.get(i)));
                compressor.putGear(3);
                compressor.launch(new ComplaintImageCompressCallback(this, i));
            }
        }
    }
}
