/*
 * Handles the reply to one image upload in a recommendation publish flow, and publishes the whole
 * entry once every selected image is in. Each upload round is tagged with the activity's
 * uploadCount, and a reply whose request id differs belongs to an abandoned round and is ignored.
 * A successful image fills its slot in imageSlots, keeping the measured size, and raises
 * selectedCount; the last one builds the contact-info request. A failed request or a non-200 reply
 * ends the round by hiding progress, re-enabling the title button and incrementing uploadCount.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.utils.ApiHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PublishUploadHandler extends JsonResponseHandler {
    final PublishImageCompressListener owner;

    PublishUploadHandler(PublishImageCompressListener holder) {
        this.owner = holder;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // Only the current round reports a failure. Incrementing uploadCount afterwards makes the
        // rest of that round's replies be ignored, so the toast appears once.
        if (getRequestId() == owner.parent.activity.uploadCount) {
            owner.parent.activity.dismissProgress();
            owner.parent.activity.title.setRightTextViewEnable(true);
            Toast.makeText(owner.parent.activity, owner.parent.activity.getResources().getString(R.string.publish_failed), Toast.LENGTH_SHORT).show();
            owner.parent.activity.uploadCount++;
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
        // results of an outdated upload round are ignored
        if (getRequestId() != owner.parent.activity.uploadCount) {
            return;
        }
        Log.d("nfnf", "uploadresult:" + response);
        try {
            ImageFile file = (new ImageFile(response));
            // A ret other than "200" means the server rejected the file, and the round ends the
            // same way as a network failure.
            if (!TextUtils.equals("200", file.getRet())) {
                owner.parent.activity.dismissProgress();
                owner.parent.activity.title.setRightTextViewEnable(true);
                Toast.makeText(owner.parent.activity, owner.parent.activity.getResources().getString(R.string.upload_failed) + file.getMsg(), Toast.LENGTH_SHORT).show();
                owner.parent.activity.uploadCount++;
                return;
            }
            // The size measured for the local entry is carried over onto the parsed reply before
            // the reply replaces that slot.
            file.setHeight(owner.parent.activity.imageSlots[getImageIndex()].getHeight());
            file.setWidth(owner.parent.activity.imageSlots[getImageIndex()].getWidth());
            owner.parent.activity.imageSlots[getImageIndex()] = file;
            owner.parent.activity.selectedCount++;
            // publish only once every selected image has been uploaded
            if (owner.parent.activity.selectedCount < owner.parent.activity.selectedImagePaths.size()) {
                // With three selected paths, the first two successes return here and the third
                // goes on to publish.
                return;
            }
            JSONObject params = new JSONObject();
            try {
                params.put("categoryId", owner.parent.activity.recommendId);
                params.put("name", owner.parent.activity.nickInput.getText().toString());
                params.put("phoneNumber", owner.parent.activity.phone.getText().toString());
                params.put("addressDetail", owner.parent.activity.address.getText().toString());
                // illustration is sent only when the description is non-empty; otherwise the key
                // is left out.
                if (!TextUtils.isEmpty(owner.parent.activity.description.getText().toString())) {
                    params.put("illustration", owner.parent.activity.description.getText().toString());
                }
                // Without a picked place, address is sent as an empty string and no coordinates
                // are included.
                if (owner.parent.activity.poiInfo != null) {
                    params.put("address", owner.parent.activity.poiInfo.address);
                    params.put("lon", owner.parent.activity.poiInfo.location.longitude + "");
                    params.put("lat", owner.parent.activity.poiInfo.location.latitude + "");
                } else {
                    params.put("address", "");
                }

                JSONArray array = new JSONArray();
                // Slots still null are skipped, so the array holds only uploaded images, in slot
                // order.
                for (int i = 0; i < owner.parent.activity.imageSlots.length; i++) {
                    if (owner.parent.activity.imageSlots[i] != null) {
                        JSONObject img = new JSONObject();
                        img.put("bigPath", owner.parent.activity.imageSlots[i].getBigPath());
                        img.put("smallPath", owner.parent.activity.imageSlots[i].getSmallPath());
                        img.put("width", owner.parent.activity.imageSlots[i].getWidth());
                        img.put("height", owner.parent.activity.imageSlots[i].getHeight());
                        array.put(img);
                    }
                }
                params.put("imgs", array);
                Log.d("nfnf", params.toString());
            } catch (JSONException jse) {
                jse.printStackTrace();
            }

            ApiHttpClient client = new ApiHttpClient();
            client.postJson(owner.parent.activity, "/xilin/recommendation/contactInfo/publish/", params, new ContactInfoCallback2(this));
        } catch (JSONException jse) {
            owner.parent.activity.dismissProgress();
            owner.parent.activity.title.setRightTextViewEnable(true);
            jse.printStackTrace();
            Toast.makeText(owner.parent.activity, owner.parent.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }

    }
}
